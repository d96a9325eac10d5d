/*
 * Drives the radio service through intents using Robolectric's shadow media player, and checks the
 * status code the service reports and the state of the underlying player. A start intent carries
 * the stream URL and metadata extras; later intents carry either an action or a new URL and reuse
 * the same service instance. The main looper is idled after a start because preparation finishes
 * through callbacks posted there.
 */
package com.codes.radio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import app.radio.player.PlayerHolder;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {
    private static final String STATION = "http://localhost/station";
    /**
     * Shadow of the most recently created player, set by the create listener, so after a
     * replacement it points at the new player.
     */
    private ShadowMediaPlayer device;

    @Before
    public void trackDevice() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> device = shadow);
        // The station reports a 185500 ms duration and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STATION), new MediaInfo(185500, 0));
    }

    private ServiceController<RadioService> start(String url) {
        Intent intent = new Intent().putExtra(RadioService.EXTRA_URL, url).putExtra(RadioService.EXTRA_TITLE, "Morning")
                .putExtra(RadioService.EXTRA_ARTIST, "Host").putExtra(RadioService.EXTRA_ALBUM, "Live");
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private int send(ServiceController<RadioService> service, String action) {
        // Each action goes to the same instance with a new startId, and the status is read at once
        // without idling the looper.
        service.withIntent(new Intent(action)).startCommand(0, 2);
        return service.get().getStatus();
    }

    @Test
    public void playStartsWhenPreparedAndAddsWholeSeconds() {
        ServiceController<RadioService> service = start(STATION);
        assertEquals(200, service.get().getStatus());
        assertEquals(State.STARTED, device.getState());
        // Progress counts whole seconds of the stream: 185500 ms gives 185.
        assertEquals(185, PlayerHolder.getActive().getProgress());
    }

    @Test
    public void pauseResumeStopCompletionAndRelease() {
        ServiceController<RadioService> service = start(STATION);
        assertEquals(205, send(service, RadioService.ACTION_PAUSE));
        assertEquals(State.PAUSED, device.getState());
        assertEquals(206, send(service, RadioService.ACTION_RESUME));
        assertEquals(State.STARTED, device.getState());
        assertEquals(201, send(service, RadioService.ACTION_STOP));
        assertEquals(State.IDLE, device.getState());

        // Starting the same URL again and idling for its full 185500 ms plays it to completion,
        // and progress reaches 370, 185 for each play.
        service.withIntent(new Intent().putExtra(RadioService.EXTRA_URL, STATION)).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(185500));
        assertEquals(204, service.get().getStatus());
        assertEquals(370, PlayerHolder.getActive().getProgress());

        // Destroying a service that is still playing moves the player to END, while the reported
        // status stays 200.
        ServiceController<RadioService> playing = start(STATION);
        playing.destroy();
        assertEquals(State.END, device.getState());
        assertEquals(200, playing.get().getStatus());
    }

    @Test
    public void secondStationReplacesThePausedOne() {
        String second = "http://localhost/second";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new MediaInfo(1000, 0));
        ServiceController<RadioService> service = start(STATION);
        // EMULATE makes the shadow react to calls made in an invalid state as a real player would,
        // instead of ignoring them, so replacing the paused player must use a legal call order.
        device.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        send(service, RadioService.ACTION_PAUSE);
        service.withIntent(new Intent().putExtra(RadioService.EXTRA_URL, second)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The device field now holds the player for the second URL.
        assertEquals(DataSource.toDataSource(second), device.getDataSource());
        assertEquals(200, service.get().getStatus());
    }

    @Test
    public void stopWhileTheNextStreamPreparesKeepsItStopped() {
        String slow = "http://localhost/slow";
        // This stream takes 500 ms to prepare, so the second stop arrives while it is still
        // preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(slow), new MediaInfo(1000, 500));
        ServiceController<RadioService> service = start(STATION);
        send(service, RadioService.ACTION_STOP);
        service.withIntent(new Intent().putExtra(RadioService.EXTRA_URL, slow)).startCommand(0, 3);
        assertEquals(201, send(service, RadioService.ACTION_STOP));
        // Idling past the preparation time must not start playback after the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(201, service.get().getStatus());
        assertEquals(State.IDLE, device.getState());
    }

    @Test
    public void unopenableStreamIsRetriedWithSongSuffixThenReported() {
        String retried = "http://localhost/retried";
        // The plain URL fails to open and the same URL with ?song.mp3 appended succeeds, so the
        // service retries once with that suffix.
        ShadowMediaPlayer.addException(DataSource.toDataSource(retried), new IOException("no stream"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(retried + "?song.mp3"), new MediaInfo(1000, 0));
        assertEquals(200, start(retried).get().getStatus());
        assertEquals(DataSource.toDataSource(retried + "?song.mp3"), device.getDataSource());

        String dead = "http://localhost/dead";
        ShadowMediaPlayer.addException(DataSource.toDataSource(dead), new IOException("no stream"));
        ShadowMediaPlayer.addException(DataSource.toDataSource(dead + "?song.mp3"), new IOException("no stream"));
        // When both the URL and its suffixed form fail, the status becomes 203.
        assertEquals(203, start(dead).get().getStatus());
    }

    @Test
    public void pauseOnlyWhilePlayingResumeOnlyWhilePausedStopOnce() {
        ServiceController<RadioService> service = start(STATION);
        // Resume while playing leaves status 200 and the player started; after a stop, both pause
        // and resume keep 201.
        assertEquals(200, send(service, RadioService.ACTION_RESUME));
        assertEquals(State.STARTED, device.getState());
        send(service, RadioService.ACTION_PAUSE);
        send(service, RadioService.ACTION_RESUME);
        assertEquals(205, send(service, RadioService.ACTION_PAUSE));
        assertEquals(201, send(service, RadioService.ACTION_STOP));
        assertEquals(201, send(service, RadioService.ACTION_PAUSE));
        assertEquals(201, send(service, RadioService.ACTION_RESUME));
        assertEquals(State.IDLE, device.getState());
    }
}
