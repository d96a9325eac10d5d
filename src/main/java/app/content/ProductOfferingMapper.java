package app.content;

import app.content.cue.Product;
import app.content.cue.ProductOffering;
import app.store.offering.OfferingConfig;

import java.util.function.Function;

public final class ProductOfferingMapper implements Function {
	public final OfferingConfig offeringConfig;

	public ProductOfferingMapper(final OfferingConfig offeringConfig2) {
		this.offeringConfig = offeringConfig2;
	}

	/**
	 * Input must be a Product; its SKU and the configured store id go to the call with it.
	 */
	@Override
	public final Object apply(final Object obj) {
		Product product = (Product) obj;
		return ProductOffering.forStore(product, product.getSku(), this.offeringConfig.storeId);
	}
}
