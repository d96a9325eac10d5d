package app.config.model;

import app.config.thumbnail.ThumbnailFormat;

public final class ThumbnailFormats {
    /**
     * The format named by the text in any case; null or an unknown name gives STANDARD.
     */
    public static ThumbnailFormat parse(String format) {
        for (ThumbnailFormat known : ThumbnailFormat.values()) {
            if (known.name().equalsIgnoreCase(format)) {
                return known;
            }
        }
        return ThumbnailFormat.STANDARD;
    }
}
