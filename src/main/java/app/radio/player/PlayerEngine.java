package app.radio.player;

/**
 * What a radio player does with a stream: play, pause, resume, stop and release.
 */
public interface PlayerEngine {
    int getCurrentPosition();

    void play(String url, String title, String artist, String album);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void release(ReleaseCallback callback);

    /**
     * Handed to release(); RadioPlayer reports nothing to it.
     */
    interface ReleaseCallback {
    }
}
