package app.core.util;

import android.graphics.Typeface;

/**
 * One of the theme's text styles: its color, its size in dp and its typeface.
 */
public final class TextStyle {
    public final int color;
    public final float size;
    public final Typeface typeface;

    public TextStyle(int color, float size, Typeface typeface) {
        this.color = color;
        this.size = size;
        this.typeface = typeface;
    }
}
