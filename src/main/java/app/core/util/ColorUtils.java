/*
 * Static helpers for theme values: parsing hex color text, changing alpha, a brightness test, dp
 * to pixels, a number parse with fallback, finding a drawable by name and applying a TextStyle.
 * parseColor, applyAlpha and applyButtonStyle each build on another helper here.
 */
package app.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colors, sizes and styles as the settings give them.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * "#RGB", "#RRGGBB" or "#AARRGGBB", with or without the '#'; 0 for null, empty or unknown text.
     */
    public static int parseColor(String color) {
        return parseColorOrDefault(color, Color.TRANSPARENT);
    }

    /**
     * Returns the fallback for null or empty text, for lengths other than 3, 6 or 8 once the '#'
     * is dropped, and for non-hex digits. Example: " #0f8" trims to "0f8", expands to "00ff88" and
     * gives 0xFF00FF88.
     */
    public static int parseColorOrDefault(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        String hex = color.trim();
        hex = hex.startsWith("#") ? hex.substring(1) : hex;
        if (hex.length() == 3) {
            hex = new StringBuilder().append(hex.charAt(0)).append(hex.charAt(0)).append(hex.charAt(1)).append(hex.charAt(1)).append(hex.charAt(2)).append(hex.charAt(2)).toString();
        }
        try {
            if (hex.length() == 6) {
                // Six digits carry no alpha, so full opacity is ORed into the top byte.
                return 0xFF000000 | Integer.parseInt(hex, 16);
            }
            if (hex.length() == 8) {
                // Eight digits can exceed Integer.MAX_VALUE, so they are parsed as a long and the
                // cast keeps the low 32 bits: "80FF0000" gives 0x80FF0000, half-opaque red.
                return (int) Long.parseLong(hex, 16);
            }
        } catch (NumberFormatException e) {
            return fallback;
        }
        return fallback;
    }

    /**
     * Scales the color's own alpha by the factor.
     */
    public static int applyAlpha(int color, float factor) {
        // Example: alpha 204 is 0.8, times 0.5 gives 0.4, which withAlpha stores as 102.
        return withAlpha(color, Color.alpha(color) / 255f * factor);
    }

    /**
     * Replaces the color's alpha, 0 to 1.
     */
    public static int withAlpha(int color, float alpha) {
        // Example: 0.5 times 255 rounds from 127.5 to 128 (0x80) in the top byte, and the low 24
        // bits keep red, green and blue.
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    public static boolean isDark(int color) {
        // Weights the channels by perceived brightness and calls the color dark below half,
        // ignoring alpha; pure red scores 0.299, so it counts as dark.
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5;
    }

    public static int dpToPx(float dp) {
        // Uses the system's display density, so no context is needed; 16 dp at density 2.75 gives
        // 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static long parseLong(String value, long fallback) {
        try {
            // A null value throws NumberFormatException as well, so it also gets the fallback.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The app's drawable of that name, or null when it has none.
     */
    public static Drawable loadDrawable(Context context, String name) {
        // getIdentifier returns 0 for an unknown name and a null context is given 0 too, and both
        // become null.
        int id = context == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public static void applyTextStyle(TextView view, TextStyle style, int color) {
        // Only the view is checked for null; the style must not be null.
        if (view == null) {
            return;
        }
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.size);
        view.setTypeface(style.typeface);
    }

    public static void applyButtonStyle(TextView view, TextStyle style) {
        applyTextStyle(view, style, style.color);
        // Buttons take the style's own color and show their text in capitals.
        view.setAllCaps(true);
    }
}
