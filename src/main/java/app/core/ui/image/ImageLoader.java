/*
 * load tags the view with the address, clears it, decodes the image on a two-thread pool and posts
 * the bitmap back through a main-looper Handler. The tag is the only state that a call and its
 * result share: the main thread compares the two before it shows anything.
 */
package app.core.ui.image;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Loads images by address into views, off the main thread: web addresses over HTTP, content
 * addresses (the device's media) as thumbnails. A view that was given another address meanwhile
 * keeps that one.
 */
public class ImageLoader {
    /**
     * Loads beyond two wait in the fixed pool's queue, which has no bound.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void load(String url, ImageView view) {
        view.setTag(url);
        view.setImageDrawable(null);
        // Taken on the calling thread, so the worker only reads the view's tag back on the main
        // thread.
        ContentResolver resolver = view.getContext().getContentResolver();
        executor.execute(() -> {
            Bitmap bitmap = null;
            Uri uri = Uri.parse(url);
            try {
                // loadThumbnail exists from API 29 on; older devices and web addresses decode the
                // whole stream instead.
                if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && Build.VERSION.SDK_INT >= 29) {
                    bitmap = resolver.loadThumbnail(uri, new Size(256, 256), null);
                } else {
                    try (InputStream in = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? resolver.openInputStream(uri) : new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (IOException | RuntimeException e) {
                Timber.w(e, "Image %s not loaded", url);
            }
            // Copied into an effectively final local, so the main-thread lambda can capture it.
            Bitmap loaded = bitmap;
            main.post(() -> {
                // A failed load leaves the view cleared, as it was set at the start of load.
                if (loaded != null && url.equals(view.getTag())) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
