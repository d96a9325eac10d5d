/*
 * Content item that pairs a cue Product with a sku and a store id; getType always reports
 * ContentType.CUE_PRODUCT_OFFERING.
 */
package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

/**
 * A cue product as it is sold in one store.
 */
public class ProductOffering extends ContentItem {
    private Product product;
    private String sku;
    private String storeId;

    /**
     * Sets all three fields on a new instance with no checks, so null arguments come back
     * unchanged from the getters.
     */
    public static ProductOffering forStore(Product product, String sku, String storeId) {
        ProductOffering offering = new ProductOffering();
        offering.product = product;
        offering.sku = sku;
        offering.storeId = storeId;
        return offering;
    }

    public Product getProduct() {
        return product;
    }

    public String getSku() {
        return sku;
    }

    public String getStoreId() {
        return storeId;
    }

    @Override
    public ContentType getType() {
        return ContentType.CUE_PRODUCT_OFFERING;
    }
}
