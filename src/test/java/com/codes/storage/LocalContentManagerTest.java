package com.codes.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.codes.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.content.Video;
import app.core.di.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class LocalContentManagerTest {
    private static Video video(String id, String name) {
        Video video = new Video();
        video.setId(id);
        video.setPrimaryId(id);
        video.setName(name);
        return video;
    }

    @Test
    public void favouritesLastAcrossStartsAndSkipKnownIds() {
        Video first = video("v1", "First");
        assertFalse(first.isFavorite());
        App.instance.appComponent.localContentManager.addFavorites(Collections.singletonList(first));
        assertTrue(first.isFavorite());

        App.instance.appComponent = new AppComponent(App.instance);
        App.instance.appComponent.localContentManager.addFavorites(Arrays.asList(video("v1", "Again"), video("v2", "Second")));
        assertTrue(first.isFavorite());
        assertTrue(video("v2", null).isFavorite());
        assertFalse(video("v3", null).isFavorite());

        PersistentList kept = new PersistentList(App.instance, "favorites");
        assertEquals(2, kept.getItems().size());
        assertEquals("First", ((Video) kept.getItems().get(0).getItem()).getName());
    }

    @Test
    public void removingDownloadsReachesDownloadManager() {
        DownloadManager downloads = (DownloadManager) App.instance.getSystemService(Context.DOWNLOAD_SERVICE);
        long episode = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/episode.mp4")));
        long trailer = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/trailer.mp4")));
        App.instance.appComponent.localContentManager.removeDownloads(Collections.singletonList(episode));
        assertNull(shadowOf(downloads).getRequest(episode));
        assertNotNull(shadowOf(downloads).getRequest(trailer));
    }
}
