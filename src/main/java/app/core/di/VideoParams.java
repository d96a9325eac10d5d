package app.core.di;

import app.content.Video;

/**
 * The query parameters that describe a video in a stream request: its whole seconds and
 * whether it is live.
 */
public class VideoParams {
    public String forVideo(Video video) {
        return "duration=" + (long) video.getDuration() + "&live=" + (video.isLive() ? 1 : 0);
    }
}
