/*
 * Adapts one RadioPlayer to PlayerControls. Most calls pass straight to the player, and its state
 * and player fields are read directly. post runs work on the main thread through a main-looper
 * Handler. Progress is only a value that setProgress stores and getProgress returns.
 */
package app.radio.player;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The controls of one RadioPlayer, with the progress that its starts add up.
 */
public class RadioControls implements PlayerControls {
    private final RadioPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * No player call here touches it; it holds what setProgress last stored, and 0 until then.
     */
    private long progress;

    public RadioControls(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean isPrepared() {
        // A player that is not playing also counts as prepared when its state equals 205.
        return player.isPlaying() || player.state == 205;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public int getState() {
        return player.state;
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release(null);
    }

    @Override
    public void setMuted(boolean mute) {
        // Mute sets both channels to 0 and unmute sets both to full volume 1, not back to any
        // earlier level.
        player.player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    @Override
    public long getProgress() {
        return progress;
    }

    @Override
    public void applyMetadata(JSONObject metadata) {
        // MediaPlayer takes no metadata: a stream carries its own.
    }

    @Override
    public void setProgress(long progress) {
        this.progress = progress;
    }
}
