/*
 * Content item whose getType always reports ContentType.CUE_PACKAGE_AD_VAST, with no other
 * members.
 */
package app.content.cue.ad;

import app.content.ContentItem;
import app.content.ContentType;

public class VastAd extends ContentItem {
    @Override
    public ContentType getType() {
        return ContentType.CUE_PACKAGE_AD_VAST;
    }
}
