/*
 * Content item whose getType always reports ContentType.MESSAGE, with no other members.
 */
package app.content.messaging;

import app.content.ContentItem;
import app.content.ContentType;

public class Message extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.MESSAGE;
    }
}
