package lib.core.app.config.mapping;

/**
 * Gives a settings field's value as text by its config key.
 */
public interface FieldSource {
    String getFieldValue(String key);
}
