package app.content;

import e.e0.a;

import app.content.cue.Product;
import app.store.offering.OfferingConfig;

import i.a.j0.g_2;

public final class ProductOfferingMapper implements g_2 {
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
		return a.d(product, product.getSku(), this.offeringConfig.storeId);
	}
}
