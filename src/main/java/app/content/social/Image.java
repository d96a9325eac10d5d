/*
 * Content item whose getType always reports ContentType.IMAGE, with no other members.
 */
package app.content.social;

import app.content.ContentItem;
import app.content.ContentType;

public class Image extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.IMAGE;
    }
}
