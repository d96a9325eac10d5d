/*
 * Holds six sections of settings (app config, theme, social, build, notifications and logo), each
 * kept in its own field and returned as is by its getter. No method here assigns the fields, so a
 * section left unset reads as null and callers must check for it.
 */
package app.core.data.config.settings;

import java.io.Serializable;

import app.config.AppConfig;
import app.config.LogoConfig;
import app.config.NotificationConfig;
import app.config.ThemeStyle;
import app.core.data.config.SocialConfig;

/**
 * The app's settings, one section each.
 */
public class Settings implements Serializable {
    private AppConfig config;
    private ThemeStyle theme;
    private SocialConfig social;
    private BuildInfo build;
    private NotificationConfig notification;
    private LogoConfig logo;

    public AppConfig getConfig() {
        return config;
    }

    public ThemeStyle getTheme() {
        return theme;
    }

    public SocialConfig getSocial() {
        return social;
    }

    public BuildInfo getBuildInfo() {
        return build;
    }

    public NotificationConfig getNotification() {
        return notification;
    }

    public LogoConfig getLogo() {
        return logo;
    }
}
