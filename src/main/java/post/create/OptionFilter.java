package post.create;

import java.util.function.Predicate;
import java.util.stream.Stream;

import app.core.model.option.PostOption;

/**
 * Keeps the settings' option names that name a post option, such as "link"; drops the others.
 */
public final class OptionFilter implements Predicate<String> {
    public static final OptionFilter INSTANCE = new OptionFilter();

    @Override
    public final boolean test(String name) {
        return Stream.of(PostOption.values()).anyMatch(option -> option.name().equalsIgnoreCase(name));
    }
}
