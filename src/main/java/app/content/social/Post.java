/*
 * Social post with its text content and image url, each returned as stored; getType always reports
 * ContentType.POST. It is also the answer type of the create_post endpoint.
 */
package app.content.social;

import app.content.ContentItem;
import app.content.ContentType;

public class Post extends ContentItem {
    private String content;
    private String imageUrl;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public ContentType getType() {
        return ContentType.POST;
    }
}
