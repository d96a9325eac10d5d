/*
 * Content item whose getType always reports ContentType.CUE_PACKAGE_POLL, with no other members.
 */
package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

public class PollPackage extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.CUE_PACKAGE_POLL;
    }
}
