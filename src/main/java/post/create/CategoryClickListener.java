/*
 * On click, shows a list dialog of the category names from the loaded settings and posts a
 * CategoryUpdatedEvent with the chosen category on the default EventBus.
 */
package post.create;

import android.app.AlertDialog;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

import app.config.AppSettings;
import app.content.social.Category;
import app.core.data.config.SocialConfig;
import app.core.data.config.settings.Settings;
import app.core.event.CategoryUpdatedEvent;

/**
 * Offers the settings' categories; the one chosen is posted as a CategoryUpdatedEvent.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public CategoryClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No settings, no social config or no category list each give an empty list, and the
        // dialog then opens with no rows.
        List<Category> categories = AppSettings.getSettings().map(Settings::getSocial).map(SocialConfig::getCategories).orElse(Collections.emptyList());
        String[] names = categories.stream().map(Category::getName).toArray(String[]::new);
        // which is the row index, and names was built in the same order as categories; tapping the
        // second row posts categories.get(1).
        new AlertDialog.Builder(view.getContext())
                .setItems(names, (dialog, which) -> EventBus.getDefault().post(new CategoryUpdatedEvent(categories.get(which))))
                .show();
    }
}
