/*
 * Content item whose getType always reports ContentType.COMMENT, with no other members.
 */
package app.content.social;

import app.content.ContentItem;
import app.content.ContentType;

public class Comment extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.COMMENT;
    }
}
