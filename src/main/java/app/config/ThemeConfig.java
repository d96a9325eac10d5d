package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties settings fields to the keys of the settings file.
 */
public final class ThemeConfig {
    private ThemeConfig() {
    }

    /**
     * The key that the field is read from; listOf names the element class of a list field.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ConfigKey {
        String value();

        Class<?> listOf() default Object.class;
    }
}
