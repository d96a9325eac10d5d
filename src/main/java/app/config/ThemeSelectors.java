package app.config;

import java.util.function.Function;

/**
 * Theme look-ups that the config's getters share.
 */
public final class ThemeSelectors {
    /**
     * True when the theme turns the episode detail view off.
     */
    public static final Function<ThemeStyle, Boolean> EPISODE_DETAIL_VIEW_KEY = ThemeStyle::isGeneralShowMinimalDetails;

    private ThemeSelectors() {
    }
}
