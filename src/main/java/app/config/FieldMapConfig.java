/*
 * Keeps a string-keyed snapshot of the fields from FieldReflector.getAnnotatedFields, keyed by
 * their ConfigKey value, and serves them as text. getFieldValue reads only that snapshot, so it
 * sees field changes only after refreshFields runs, and it returns null before the first refresh.
 */
package app.config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.config.ThemeConfig.ConfigKey;
import lib.core.app.config.mapping.FieldReflector;
import lib.core.app.config.mapping.FieldSource;

import timber.log.Timber;

public abstract class FieldMapConfig implements FieldSource {
    private final Map<String, Object> fieldReferenceMap = new HashMap<>();

    public void refreshFields() {
        this.fieldReferenceMap.clear();
        HashMap<String, Object> map = new HashMap<>();
        // Maps each annotated field's config key to its current value.
        for (Field field : FieldReflector.getAnnotatedFields(this)) {
            try {
                field.setAccessible(true);
                map.put(field.getAnnotation(ConfigKey.class).value(), field.get(this));
            } catch (IllegalAccessException e) {
                Timber.e(e);
            }
        }
        this.fieldReferenceMap.putAll(map);
    }

    @Override
    public String getFieldValue(String fieldType) {
        Object value = this.fieldReferenceMap.get(fieldType);
        if (value == null) {
            return null;
        }
        // An absent key and a null field value both give null; anything else becomes its toString,
        // so Boolean true gives "true".
        return value.toString();
    }
}
