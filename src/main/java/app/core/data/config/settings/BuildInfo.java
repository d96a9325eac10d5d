package app.core.data.config.settings;

import java.io.Serializable;

/**
 * What the app was built for.
 */
public class BuildInfo implements Serializable {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
