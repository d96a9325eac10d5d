/*
 * Implements the Analytics interface with every tracking method left empty, so playback, seek,
 * buffering, quality, URL, video and custom events are accepted and dropped. The only effect is
 * the log line written when an instance is constructed, so using it in place of another Analytics
 * stops all tracking without changing callers.
 */
package app.analytics;

import app.content.Video;
import app.core.tracking.Analytics;
import timber.log.Timber;

public class CoppaAnalytics implements Analytics {
    public CoppaAnalytics() {
        Timber.i("COPPA Compliant Analytics Enabled");
    }

    @Override
    public void start() {

    }

    @Override
    public void trackStop() {

    }

    @Override
    public void trackSeek() {

    }

    @Override
    public void trackBufferStart() {

    }

    @Override
    public void trackPosition(long positionInSec) {

    }

    @Override
    public void trackQuality(String quality1, String quality2) {

    }

    @Override
    public void trackEvent(String eventName, long value) {

    }

    @Override
    public void trackBufferEnd() {

    }

    @Override
    public void trackPause() {

    }

    @Override
    public void trackResume() {

    }

    @Override
    public void trackUrl(String url) {

    }

    @Override
    public void trackComplete() {

    }

    @Override
    public void trackVideo(Video video) {

    }
}
