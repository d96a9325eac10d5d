/*
 * Content item whose getType always reports ContentType.CUE_PACKAGE_INTERACTION, with no other
 * members.
 */
package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

public class InteractionPackage extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.CUE_PACKAGE_INTERACTION;
    }
}
