/*
 * Holds notification settings: an enabled flag, an interval and a nested local-notification
 * config. The flag and interval getters turn an unset key into false and 0, while the nested
 * config is returned as stored and is null when unset.
 */
package app.config;

import java.io.Serializable;

import app.config.ThemeConfig.ConfigKey;

public class NotificationConfig extends BaseConfig implements Serializable {

    @ConfigKey("enabled")
    private Boolean enabled;

    @ConfigKey("interval")
    private Integer interval;

    @ConfigKey("local_notification")
    private LocalNotificationConfig localNotification;

    public int getInterval() {
        return this.interval != null ? this.interval.intValue() : 0;
    }

    public LocalNotificationConfig getLocalNotification() {
        return this.localNotification;
    }

    public boolean isEnabled() {
        return this.enabled != null ? this.enabled.booleanValue() : false;
    }
}
