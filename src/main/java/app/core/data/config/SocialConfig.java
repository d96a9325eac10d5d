/*
 * Social settings read key by key from the settings file. Getters turn absent values into
 * defaults: posting off, empty lists and an empty Optional.
 */
package app.core.data.config;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.config.BaseConfig;
import app.config.ThemeConfig.ConfigKey;
import app.content.social.Category;

/**
 * The social section of the settings: whether posting is on, its options and its categories.
 */
public class SocialConfig extends BaseConfig {
    @ConfigKey("enabled")
    private Boolean enabled;

    /**
     * listOf names the list's element class, String here and Category below.
     */
    @ConfigKey(value = "options", listOf = String.class)
    private List<String> options;

    @ConfigKey("default_category")
    private Category defaultCategory;

    @ConfigKey(value = "categories", listOf = Category.class)
    private List<Category> categories;

    public boolean isEnabled() {
        // A missing or null "enabled" counts as off.
        return enabled != null && enabled;
    }

    public List<String> getOptions() {
        // Returns the stored list itself, so callers that change it change the settings; the empty
        // fallback cannot be modified.
        return options != null ? options : Collections.emptyList();
    }

    public Optional<Category> getDefaultCategory() {
        return Optional.ofNullable(defaultCategory);
    }

    public List<Category> getCategories() {
        return categories != null ? categories : Collections.emptyList();
    }
}
