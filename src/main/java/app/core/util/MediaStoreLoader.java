package app.core.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.model.media.MediaItem;
import post.create.MediaLoadedCallback;

/**
 * Reads the device's media from MediaStore on its own thread (the query tasks run on `executor`)
 * and hands the items, newest first, to the callback on the main thread.
 */
public class MediaStoreLoader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    void query(Context context, Uri collection, MediaLoadedCallback callback) {
        List<MediaItem> items = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID};
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new MediaItem(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString()));
            }
        }
        main.post(() -> callback.onMediaLoaded(items));
    }
}
