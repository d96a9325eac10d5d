package app.config;

/**
 * The local_notification section of the notification settings.
 */
public class LocalNotificationConfig extends BaseConfig {
}
