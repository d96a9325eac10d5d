package app.core.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppSettings;
import app.config.ThemeStyle;

/**
 * Applies the theme's spacing and colors to views.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Gives the view the theme's navigation tint as its background tint, when the theme has one.
     */
    public static void applyStyle(View view) {
        int tint = AppSettings.getTheme().map(ThemeStyle::getNavTintColorInt).orElse(Color.TRANSPARENT);
        if (tint != Color.TRANSPARENT) {
            view.setBackgroundTintList(ColorStateList.valueOf(tint));
        }
    }

    public static void applyPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(padding, padding, padding, padding);
        }
    }

    public static void applyMargins(View view, int margin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margin, margin, margin, margin);
        }
    }

    /**
     * Pads the group's children, so that its own background still reaches its edges.
     */
    public static void applyInnerPadding(ViewGroup group, int padding) {
        if (group != null) {
            for (int i = 0; i < group.getChildCount(); i++) {
                applyPadding(group.getChildAt(i), padding);
            }
        }
    }

    public static void tintDivider(View root, int id, int color) {
        View divider = root.findViewById(id);
        if (divider != null) {
            divider.setBackgroundColor(color);
        }
    }
}
