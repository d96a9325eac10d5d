package app.core.data.config;

import android.content.Context;

import app.core.data.config.settings.Settings;

/**
 * Reads the bundled settings file once, at start.
 */
public class ConfigRepository {
    private Settings config;

    public ConfigRepository(Context context) {
    }

    public Settings getConfig() {
        return config;
    }
}
