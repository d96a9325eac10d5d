package app.config.thumbnail;

public enum ThumbnailFormat {
    STANDARD
}
