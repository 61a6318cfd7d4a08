/*
 * SearchOptions fixed to retail prices: the in-stock, VAT and active flags come from the
 * constructor, while match notification and discount inclusion are always false. The third and
 * fifth constructor flags are kept in finalFlag and extraFlag.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pos72db.PriceType;

import unnamed.SearchOptions;

class RetailPriceSearchOptions implements SearchOptions {
	final boolean inStockOnly;
	final boolean vatIncluded;
	final boolean finalFlag;
	final boolean activeOnly;
	final boolean extraFlag;
	
	RetailPriceSearchOptions(
		boolean inStockOnly, 
		boolean includeVat,
		boolean windowEnabled,
		boolean activeOnly,
		boolean widowEnabled
	) {
		this.inStockOnly = inStockOnly;
		this.vatIncluded = includeVat;
		this.finalFlag = windowEnabled;
		this.activeOnly = activeOnly;
		this.extraFlag = widowEnabled;
	}

	@Override
	public boolean isMatchNotified() {
		// do nothing
		return false;
	}

	@Override
	public PriceType getPriceType() {
		return PriceType.RetailPrice;
	}

	@Override
	public boolean isInStockOnly() {
		return inStockOnly;
	}

	@Override
	public boolean isVatIncluded() {
		return vatIncluded;
	}

	@Override
	public boolean isDiscountIncluded() {
		// do nothing
		return false;
	}

	@Override
	public boolean isActiveOnly() {
		return activeOnly;
	}

}
