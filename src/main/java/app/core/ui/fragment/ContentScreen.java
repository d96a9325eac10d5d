package app.core.ui.fragment;

/**
 * Marks a screen of the app's content area.
 */
public interface ContentScreen {
}
