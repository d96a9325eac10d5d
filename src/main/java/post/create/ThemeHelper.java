package post.create;

import android.graphics.Color;
import android.graphics.Typeface;

import app.core.util.ColorUtils;
import app.core.util.TextStyle;

/**
 * The theme's text styles: primary and secondary from their app_primary_ / app_secondary_ font,
 * color and size keys; tertiary is the secondary font and size in the theme's text color.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static TextStyle getPrimaryText() {
        return ThemeHolder.map(t -> style(t.getAppPrimaryFont(), t.getAppPrimaryFontColor(), t.getAppPrimaryFontSize(), t.getTextColorInt(), 16))
                .orElse(style(null, null, null, Color.BLACK, 16));
    }

    public static TextStyle getSecondaryText() {
        return ThemeHolder.map(t -> style(t.getAppSecondaryFont(), t.getAppSecondaryFontColor(), t.getAppSecondaryFontSize(), t.getTextColorInt(), 14))
                .orElse(style(null, null, null, Color.BLACK, 14));
    }

    public static TextStyle getTertiaryText() {
        return ThemeHolder.map(t -> style(t.getAppSecondaryFont(), null, t.getAppSecondaryFontSize(), t.getTextColorInt(), 14))
                .orElse(style(null, null, null, Color.BLACK, 14));
    }

    /**
     * A font named by family ("sans-serif-medium"), a color in hex and a size in dp, each with its
     * fallback when unset.
     */
    private static TextStyle style(String font, String color, String size, int fallbackColor, float fallbackSize) {
        float dp;
        try {
            dp = size != null ? Float.parseFloat(size) : fallbackSize;
        } catch (NumberFormatException e) {
            dp = fallbackSize;
        }
        return new TextStyle(ColorUtils.parseColorOrDefault(color, fallbackColor), dp, Typeface.create(font, Typeface.NORMAL));
    }
}
