package app.core.event;

import app.content.social.Category;

/**
 * The category chosen for the post being composed.
 */
public class CategoryUpdatedEvent {
    public final Category category;

    public CategoryUpdatedEvent(Category category) {
        this.category = category;
    }
}
