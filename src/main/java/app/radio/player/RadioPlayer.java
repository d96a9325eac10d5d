/*
 * Plays a radio stream URL through one Android MediaPlayer and reports each change to a
 * RadioService. play() resets the player, sets the source and prepares it asynchronously, and
 * onPrepared then starts playback. Pause, resume, stop, completion and errors move the int state
 * between the codes listed on the player field. Each transition goes through notifyState, which
 * maps the code to one RadioService callback, so the callback given to the constructor must be a
 * RadioService.
 */
package app.radio.player;

import android.media.MediaPlayer;

import com.codes.radio.RadioService;

import java.io.IOException;

/**
 * Audio player for stream radio.
 */
public class RadioPlayer implements PlayerEngine, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    // State codes: 200 playing, 201 stopped, 203 error, 204 completed, 205 paused, 206 resumed.
    public MediaPlayer player;
    /**
     * Starts at 0, and is 0 again while a stream prepares, which matches none of the state codes,
     * so stop() still resets and reports 201.
     */
    public int state;

    public PlaybackCallback callback;

    public interface PlaybackCallback {

    }

    /**
     * Listeners are registered before any source is set, so onPrepared and onCompletion fire for
     * each stream played.
     */
    public RadioPlayer(PlaybackCallback callback) {
        player = new MediaPlayer();
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        this.callback = callback;
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void play(String url, String title, String artist, String album) {
        // stop() resets whatever is loaded, playing or paused, so the new source is set on an idle
        // player; state stays 0 while it prepares, so a stop() meanwhile still resets it.
        stop();
        state = 0;
        try {
            player.setDataSource(url);
            // Returns at once; playback only starts when onPrepared runs.
            player.prepareAsync();
        } catch (IllegalArgumentException | IllegalStateException e) {
            // A bad argument or wrong player state reports error 203 without retrying.
            notifyState(203);
        } catch (IOException e) {
            // Retry with a file-style suffix on the URL.
            try {
                // For example, a URL ending in /live is retried as /live?song.mp3.
                String withSuffix = url.concat("?song.mp3");
                player.setDataSource(withSuffix);
                player.prepareAsync();
            } catch (IllegalArgumentException | IllegalStateException | IOException e1) {
                notifyState(203);
            }
        }
    }

    @Override
    public void pause() {
        // Only pauses from playing (200) or resumed (206); in any other state nothing happens and
        // no callback fires.
        if (state == 200 || state == 206) {
            state = 205;
            player.pause();
            notifyState(205);
        }
    }

    @Override
    public void resume() {
        // Only a paused player (205) restarts; after stop or completion the player was reset, so
        // play() is needed instead.
        if (state == 205) {
            player.start();
            state = 206;
            notifyState(206);
        }
    }

    @Override
    public void stop() {
        // An already stopped player (201) is left alone with no repeat notification.
        // MediaPlayer.stop runs only once playback has started, while reset also covers preparing
        // (0), paused and completed players.
        if (state != 201) {
            if (state == 200 || state == 206) {
                player.stop();
            }
            player.reset();
            state = 201;
            notifyState(201);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reads the tracked state, not the MediaPlayer, so this is false while preparing or
        // paused.
        return state == 200 || state == 206;
    }

    @Override
    public void release(ReleaseCallback callback) {
        // State becomes 201 without notifyState, so the service gets no stopped callback, and the
        // released MediaPlayer cannot be used again.
        if (player.isPlaying()) {
            player.stop();
        }
        state = 201;
        player.release();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // Notify service with new state.
        state = 200;
        notifyState(200);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Resetting here lets a later play() set a new source; because 204 is not 201, a following
        // stop() resets again and reports stopped.
        mediaPlayer.stop();
        mediaPlayer.reset();
        state = 204;
        notifyState(204);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    public final void notifyState(int state) {
        if (callback != null) {
            // Codes outside this switch, such as 0 while preparing, fire no callback.
            switch (state) {
                case 204:
                    ((RadioService) callback).onPlaybackCompleted();
                    break;
                case 205:
                    ((RadioService) callback).onPlaybackPaused();
                    break;
                case 206:
                    ((RadioService) callback).onPlaybackResumed();
                    break;
                case 200:
                    // The active holder's progress grows by the duration in whole seconds: a
                    // 185500 ms duration adds 185 through integer division.
                    if (player != null && PlayerHolder.getActive() != null) {
                        PlayerHolder.getActive().setProgress(PlayerHolder.getActive().getProgress() + player.getDuration() / 1000);
                    }
                    ((RadioService) callback).onPlaybackStarted();
                    break;
                case 201:
                    ((RadioService) callback).onPlaybackStopped();
                    break;
                case 203:
                    ((RadioService) callback).onPlaybackError();
                    break;
            }
        }
    }
}
