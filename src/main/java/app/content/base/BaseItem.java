package app.content.base;

import app.content.ContentItem2;

public abstract class BaseItem implements ContentItem2 {
    private String id;

    @Override
    public String getId() {
        return id;
    }
}
