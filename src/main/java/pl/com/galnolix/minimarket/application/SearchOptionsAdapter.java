/*
 * SearchOptions whose values are all fixed at construction, except match notification, which is
 * delegated to an optional SearchMessageSettings.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pos72db.PriceType;

import unnamed.SearchMessageSettings;
import unnamed.SearchOptions;

class SearchOptionsAdapter implements SearchOptions {
	
	final SearchMessageSettings inner;
	final PriceType priceKind;
	final boolean inStockOnly;
	final boolean includeVat;
	/**
	 * showHidden and withBarcode are held as package-visible final fields; no getter in this class
	 * returns them.
	 */
	final boolean showHidden;
	final boolean includeDiscount;
	final boolean activeOnly;
	final boolean withBarcode;
	
	SearchOptionsAdapter(SearchMessageSettings inner, PriceType priceKind, 
							boolean inStockOnly, boolean includeVat, boolean showHidden, boolean includeDiscount,
							boolean activeOnly, boolean withBarcode) {
		this.inner = inner;
		this.priceKind = priceKind;
		this.inStockOnly = inStockOnly;
		this.includeVat = includeVat;
		this.showHidden = showHidden;
		this.includeDiscount = includeDiscount;
		this.activeOnly = activeOnly;
		this.withBarcode = withBarcode;
	}

	@Override
	public boolean isMatchNotified() {
		// A null inner settings object means match notification is off.
		if (inner != null) {
			return inner.isMatchNotified();
		}
		return false;
	}

	@Override
	public PriceType getPriceType() {
		// The price type is returned exactly as passed in, null included.
		return priceKind;
	}

	@Override
	public boolean isInStockOnly() {
		return inStockOnly;
	}

	@Override
	public boolean isVatIncluded() {
		return includeVat;
	}

	@Override
	public boolean isDiscountIncluded() {
		return includeDiscount;
	}

	@Override
	public boolean isActiveOnly() {
		return activeOnly;
	}

}
