package app.content;

import java.io.Serializable;

import app.content.social.Category;

/**
 * One entry of an item's meta, such as the category that a post was filed under.
 */
public class MetaItem implements Serializable {
    private Category category;

    public Category getCategory() {
        return category;
    }
}
