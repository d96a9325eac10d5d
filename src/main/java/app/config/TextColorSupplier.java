package app.config;

import java.util.Optional;
import java.util.function.Supplier;

import app.core.util.ColorUtils;

/**
 * The theme's text color, for colors that fall back to it.
 */
public final class TextColorSupplier implements Supplier<Optional<Integer>> {
    private final ThemeStyle theme;

    public TextColorSupplier(ThemeStyle theme) {
        this.theme = theme;
    }

    @Override
    public Optional<Integer> get() {
        return Optional.ofNullable(theme.getTextColor()).map(ColorUtils::parseColor);
    }
}
