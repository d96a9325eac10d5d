/*
 * Holds a logo's icon reference and its height, width, x and y, each bound to a config key. The
 * getters return the boxed values unchanged, so any unset key comes back as null rather than a
 * default.
 */
package app.config;

import java.io.Serializable;

import app.config.ThemeConfig.ConfigKey;

public final class LogoConfig extends BaseConfig implements Serializable {

    @ConfigKey("height")
    private Float height;

    @ConfigKey("icon")
    private String icon;

    @ConfigKey("width")
    private Float width;

    @ConfigKey("x")
    private Float x;

    @ConfigKey("y")
    private Float y;

    public Float getHeight() {
        return this.height;
    }

    public String getIcon() {
        return this.icon;
    }

    public Float getWidth() {
        return this.width;
    }

    public Float getX() {
        return this.x;
    }

    public Float getY() {
        return this.y;
    }
}
