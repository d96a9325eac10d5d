/*
 * Abstract content base that stores the item id; subclasses still supply getType.
 */
package app.content.base;

import app.content.ContentModel;

public abstract class BaseItem implements ContentModel {
    private String id;

    @Override
    public String getId() {
        return id;
    }
}
