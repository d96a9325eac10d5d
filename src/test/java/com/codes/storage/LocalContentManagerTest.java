/*
 * Checks that favourites added through the local content manager are kept in the PersistentList
 * named favorites and read back after the app component is rebuilt, and that removing downloads
 * reaches the system DownloadManager. Replacing App.instance.appComponent with a new AppComponent
 * acts as an app restart, so anything still present afterwards must come from storage.
 */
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
import java.util.List;

import app.content.ContentItem;
import app.content.ContentReader;
import app.content.ContentType;
import app.content.ShowItem;
import app.content.Video;
import app.content.cue.ad.VastAd;
import app.core.di.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class LocalContentManagerTest {
    /**
     * primaryId is set along with id, so a favourite can be matched on either.
     */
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
        // Adding marks the very object passed in as a favourite.
        App.instance.appComponent.localContentManager.addFavorites(Collections.singletonList(first));
        assertTrue(first.isFavorite());

        App.instance.appComponent = new AppComponent(App.instance);
        // After the rebuild v1 is already kept, so the entry named Again is skipped while v2 is
        // added.
        App.instance.appComponent.localContentManager.addFavorites(Arrays.asList(video("v1", "Again"), video("v2", "Second")));
        assertTrue(first.isFavorite());
        // isFavorite is answered from the stored list, so a fresh object for v2 reads true and one
        // for v3 false.
        assertTrue(video("v2", null).isFavorite());
        assertFalse(video("v3", null).isFavorite());

        // Reading the list directly shows two entries, the first still named First.
        PersistentList kept = new PersistentList(App.instance, "favorites");
        assertEquals(2, kept.getItems().size());
        assertEquals("First", ((Video) kept.getItems().get(0).getItem()).getName());
    }

    @Test
    public void favouriteAnswersByPrimaryIdAndAnyKeptItemReadsBackAtTheNextStart() {
        // The rendition's id differs from its primaryId and it still reads as a favourite, so the
        // check goes by primaryId.
        Video rendition = ContentReader.read("{\"type\":\"video\",\"id\":\"vd-3-hls\",\"primaryId\":\"vd-3\"}");
        ContentItem podcast = ContentReader.read("{\"type\":\"podcast\",\"id\":\"p1\"}");
        Video withPackages = ContentReader.read("{\"type\":\"video\",\"id\":\"v9\",\"packages\":[{\"type\":\"vast\"}],"
                + "\"associations\":[{\"type\":\"show\",\"id\":\"s1\"}]}");
        App.instance.appComponent.localContentManager.addFavorites(Arrays.asList(rendition, podcast, withPackages));
        assertTrue(rendition.isFavorite());

        App.instance.appComponent = new AppComponent(App.instance);
        List<StoredCodesObject> kept = new PersistentList(App.instance, "favorites").getItems();
        // Entries keep insertion order: index 1 is the podcast, whose unknown type was read as
        // GENERIC, and index 2 the video, whose packages and associations come back as their typed
        // subclasses.
        assertEquals(ContentType.GENERIC, kept.get(1).getItem().getType());
        assertTrue(((Video) kept.get(2).getItem()).getPackages().get(0) instanceof VastAd);
        assertTrue(((Video) kept.get(2).getItem()).getAssociations().get(0) instanceof ShowItem);
    }

    @Test
    public void removingDownloadsReachesDownloadManager() {
        DownloadManager downloads = (DownloadManager) App.instance.getSystemService(Context.DOWNLOAD_SERVICE);
        long episode = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/episode.mp4")));
        long trailer = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/trailer.mp4")));
        // Only the listed download id is removed; the trailer request remains.
        App.instance.appComponent.localContentManager.removeDownloads(Collections.singletonList(episode));
        assertNull(shadowOf(downloads).getRequest(episode));
        assertNotNull(shadowOf(downloads).getRequest(trailer));
    }
}
