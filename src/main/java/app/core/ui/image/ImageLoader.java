package app.core.ui.image;

/**
 * Loads images by URL into views.
 */
public class ImageLoader {
}
