package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Resource flags read by the settings and content getters, and the device's UHD support.
 */
public final class ResourceIds {
    public static final Integer value = 0;
    public static final Integer cachedId = 0;
    public static final Integer defaultId = 0;
    public static final Integer INNOVID_INTEGER = 0;
    public static final Integer TRUEX_INTEGER = 0;
    public static final Integer SOCIAL_PULL_TO_REFRESH_INTEGER = 0;

    private ResourceIds() {
    }

    /**
     * True when the device's display has at least 3840 x 2160 pixels, either way round.
     */
    public static boolean supportsUhd() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) >= 3840 && Math.min(metrics.widthPixels, metrics.heightPixels) >= 2160;
    }
}
