package app.config.thumbnail;

/**
 * The shape of an item's thumbnail: the plain one or the widescreen one.
 */
public enum ThumbnailFormat {
    STANDARD,
    WIDESCREEN
}
