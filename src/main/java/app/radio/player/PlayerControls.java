/*
 * Declares the operations callers use on a player, including state queries, posting work, playback
 * control, muting, a long progress value and applying JSON metadata.
 */
package app.radio.player;

import org.json.JSONObject;

/**
 * Control interface for a player.
 */
public interface PlayerControls {
    boolean isPrepared();

    boolean isPlaying();

    boolean post(Runnable runnable);

    int getState();

    void resume();

    void stop();

    void release();

    void setMuted(boolean mute);

    long getProgress();

    void applyMetadata(JSONObject metadata);

    void setProgress(long progress);

}
