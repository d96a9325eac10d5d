package post.create;

import java.util.Locale;
import java.util.function.Consumer;

import app.core.model.option.PostOption;

/**
 * Adds the post option that a settings name names to the fragment's permitted options.
 */
public final class OptionCollector implements Consumer<String> {
    public final CreateContentFragment fragment;

    public OptionCollector(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(String name) {
        fragment.permittedOptions.add(PostOption.valueOf(name.toUpperCase(Locale.ROOT)));
    }
}
