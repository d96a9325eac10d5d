package app.config;

import java.util.function.Function;

/**
 * Unboxes a settings integer.
 */
public final class IntUnboxer implements Function<Integer, Integer> {
    public static final IntUnboxer INSTANCE = new IntUnboxer();

    @Override
    public Integer apply(Integer value) {
        return value.intValue();
    }
}
