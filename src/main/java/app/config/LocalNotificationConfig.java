package app.config;

import app.config.ThemeConfig.ConfigKey;

/**
 * The local_notification section of the notification settings: whether the app posts its own
 * reminder, and its title and message.
 */
public class LocalNotificationConfig extends BaseConfig {
    @ConfigKey("enabled")
    private Boolean enabled;

    @ConfigKey("title")
    private String title;

    @ConfigKey("message")
    private String message;
}
