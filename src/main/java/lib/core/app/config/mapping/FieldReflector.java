package lib.core.app.config.mapping;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.config.ThemeConfig.ConfigKey;

/**
 * Finds the fields that carry a ConfigKey, in the object's class and its superclasses.
 */
public final class FieldReflector {
    /**
     * Modifiers of the fields that are left out.
     */
    public static final int FLAGS = Modifier.STATIC | Modifier.TRANSIENT;

    private FieldReflector() {
    }

    public static List<Field> getAnnotatedFields(Object object) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if ((field.getModifiers() & FLAGS) == 0 && field.isAnnotationPresent(ConfigKey.class)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
