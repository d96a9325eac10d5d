/*
 * Declares the playback events a tracker receives, from start and the video through position,
 * quality, buffering, seeks, pauses and completion; AppServices may hand out null instead.
 */
package app.core.tracking;

import app.content.Video;

/**
 * Tracks what the user plays.
 */
public interface Analytics {
    void start();

    void trackStop();

    void trackSeek();

    void trackBufferStart();

    void trackPosition(long positionInSec);

    void trackQuality(String quality1, String quality2);

    void trackEvent(String eventName, long value);

    void trackBufferEnd();

    void trackPause();

    void trackResume();

    void trackUrl(String url);

    void trackComplete();

    void trackVideo(Video video);
}
