package app.config.model;

import app.config.thumbnail.ThumbnailFormat;

public final class ThumbnailFormats {
    public static ThumbnailFormat parse(String format) {
        return ThumbnailFormat.STANDARD;
    }
}
