package app.content.cue;

import app.content.ContentItem;
import app.content.ContentType;

public class ProductOffering extends ContentItem {
    public static ProductOffering forStore(Product product, String sku, String storeId) {
        return new ProductOffering();
    }

    @Override
    public ContentType getType() {
        return ContentType.CUE_PRODUCT_OFFERING;
    }
}
