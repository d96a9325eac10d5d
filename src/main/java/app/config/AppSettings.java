package app.config;

import com.codes.app.App;
import com.codes.app.AppManager;

import java.util.Optional;

import app.core.auth.AuthManager;
import app.core.data.config.ConfigRepository;
import app.core.data.config.settings.Settings;

/**
 * The one entry point to the loaded settings: each getter is empty until the app has loaded them.
 */
public final class AppSettings {
    private AppSettings() {
    }

    public static Optional<Settings> getSettings() {
        return Optional.ofNullable(App.instance).map(app -> app.appManager).map(AppManager::getConfigRepository).map(ConfigRepository::getConfig);
    }

    public static Optional<AppConfig> getConfig() {
        return getSettings().map(Settings::getConfig);
    }

    public static Optional<ThemeStyle> getTheme() {
        return getSettings().map(Settings::getTheme);
    }

    /**
     * The config that URLs are resolved against.
     */
    public static Optional<AppConfig> getOptional() {
        return getConfig();
    }

    public static boolean isAuthenticated() {
        return AuthManager.isLoggedIn();
    }
}
