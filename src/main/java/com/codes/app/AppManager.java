package com.codes.app;

import android.content.Context;

import app.core.data.config.ConfigRepository;

/**
 * Holds the app's configuration repository, loaded from the bundled settings at start.
 */
public class AppManager {
    private final ConfigRepository configRepository;

    public AppManager(Context context) {
        configRepository = new ConfigRepository(context);
    }

    public ConfigRepository getConfigRepository() {
        return configRepository;
    }
}
