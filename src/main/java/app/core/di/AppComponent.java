/*
 * Creates the local content manager, the API service and the image loader once, all from the same
 * context, and keeps them for as long as this object lives.
 */
package app.core.di;

import android.content.Context;

import com.codes.storage.LocalContentManager;

import app.core.api.ApiService;
import app.core.api.ApiServiceImpl;
import app.core.ui.image.ImageLoader;

/**
 * The app's data components: local content, the API and the image loader.
 */
public class AppComponent {
    public final LocalContentManager localContentManager;
    public final ApiService api;
    private final ImageLoader imageLoader;

    public AppComponent(Context context) {
        localContentManager = new LocalContentManager(context);
        api = new ApiServiceImpl(context);
        // Every caller shares this one loader, so its two-thread pool serves all image loads.
        imageLoader = new ImageLoader();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
