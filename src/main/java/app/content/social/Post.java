package app.content.social;

import app.content.ContentItem;
import app.content.ContentType;

public class Post extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.POST;
    }
}
