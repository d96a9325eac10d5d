package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * What the device's display can show.
 */
public final class DisplayCapabilities {
    private DisplayCapabilities() {
    }

    /**
     * True when the device's display has at least 3840 x 2160 pixels, either way round.
     */
    public static boolean supportsUhd() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) >= 3840 && Math.min(metrics.widthPixels, metrics.heightPixels) >= 2160;
    }
}
