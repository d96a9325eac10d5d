/*
 * Content item carrying a sku string, returned as stored; getType always reports
 * ContentType.CUE_PRODUCT.
 */
package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

public class Product extends ContentItem {
    private String sku;

    public String getSku() {
        return sku;
    }

    @Override
    public ContentType getType() {
        return ContentType.CUE_PRODUCT;
    }
}
