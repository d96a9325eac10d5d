/*
 * Turns a cue product into a store offering built from the product, the product's SKU and the
 * store id of the given offering config. It is a Function, so a stream of products can be mapped
 * to offerings for a single store.
 */
package app.content;

import app.content.cue.Product;
import app.content.cue.ProductOffering;
import app.store.offering.OfferingConfig;

import java.util.function.Function;

public final class ProductOfferingMapper implements Function<Product, ProductOffering> {
	public final OfferingConfig offeringConfig;

	public ProductOfferingMapper(final OfferingConfig offeringConfig) {
		this.offeringConfig = offeringConfig;
	}

	@Override
	public final ProductOffering apply(final Product product) {
		return ProductOffering.forStore(product, product.getSku(), this.offeringConfig.storeId);
	}
}
