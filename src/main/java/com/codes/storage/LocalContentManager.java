package com.codes.storage;

import android.content.Context;

/**
 * Keeps the user's favourite items on the device.
 */
public class LocalContentManager {
    public LocalContentManager(Context context) {
    }

    public boolean isFavorite(String id) {
        return false;
    }
}
