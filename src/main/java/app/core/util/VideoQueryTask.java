/*
 * Runs MediaStoreLoader.query on the device's external videos collection. Submitted to the
 * loader's executor, the query runs off the main thread, and the callback gets the items, newest
 * first, on the main thread.
 */
package app.core.util;

import android.content.Context;
import android.provider.MediaStore;

import post.create.MediaLoadedCallback;

/**
 * Reads the device's videos for the gallery.
 */
public class VideoQueryTask implements Runnable {
    private final MediaStoreLoader loader;
    private final Context context;
    private final MediaLoadedCallback callback;

    public VideoQueryTask(MediaStoreLoader loader, Context context, MediaLoadedCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the collection differs from ImageQueryTask; both go through the same
        // package-private query.
        loader.query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, callback);
    }
}
