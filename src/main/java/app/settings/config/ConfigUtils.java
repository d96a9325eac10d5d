package app.settings.config;

import app.config.AppConfig;

public final class ConfigUtils {
    public static String resolveUrl(String url, String idParams, String videoParams, AppConfig config) {
        return url;
    }
}
