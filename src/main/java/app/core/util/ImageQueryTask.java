/*
 * Runs MediaStoreLoader.query on the device's external images collection. Submitted to the
 * loader's executor, it keeps the query off the main thread, and the loader posts the items,
 * newest first, to the callback on the main thread.
 */
package app.core.util;

import android.content.Context;
import android.provider.MediaStore;

import post.create.MediaLoadedCallback;

/**
 * Reads the device's images for the gallery.
 */
public class ImageQueryTask implements Runnable {
    private final MediaStoreLoader loader;
    private final Context context;
    private final MediaLoadedCallback callback;

    public ImageQueryTask(MediaStoreLoader loader, Context context, MediaLoadedCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // query is package-private, so only classes in this package, such as this task, can call
        // it.
        loader.query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, callback);
    }
}
