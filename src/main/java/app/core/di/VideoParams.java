package app.core.di;

import app.content.Video;

/**
 * The query parameters that describe a video in a stream request.
 */
public class VideoParams {
    public String forVideo(Video video) {
        return "";
    }
}
