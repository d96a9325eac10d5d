package app.content;

import java.io.Serializable;

import app.content.social.Category;

public class MetaItem implements Serializable {
    private Category category;

    public Category getCategory() {
        return category;
    }
}
