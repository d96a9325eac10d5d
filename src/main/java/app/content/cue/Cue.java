/*
 * Content item whose getType always reports ContentType.CUE, with no other members.
 */
package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

public class Cue extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.CUE;
    }
}
