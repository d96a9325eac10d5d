package post.create;

import java.util.Optional;
import java.util.function.Function;

import app.config.AppSettings;
import app.config.ThemeStyle;

/**
 * A value read from the loaded theme; empty while no theme is loaded.
 */
public final class ThemeHolder {
    private ThemeHolder() {
    }

    public static <R> Optional<R> map(Function<ThemeStyle, R> getter) {
        return AppSettings.getTheme().map(getter);
    }
}
