package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pos72db.PriceType;

import unnamed.SearchOptions;

/**
 * Search options that always use the retail price, with notification and discount off.
 */
class RetailPriceSearchOptions implements SearchOptions {
	final boolean enabledFlag;
	final boolean visibleFlag;
	final boolean finalFlag;
	final boolean printFlag;
	final boolean extraFlag;
	
	RetailPriceSearchOptions(
		boolean inStockOnly, 
		boolean includeVat,
		boolean windowEnabled,
		boolean paramValue,
		boolean widowEnabled
	) {
		// Constructor arguments map to fields by position. Example: the third and fifth arguments
		// are stored but never read.
		this.enabledFlag = inStockOnly;
		this.visibleFlag = includeVat;
		this.finalFlag = windowEnabled;
		this.printFlag = paramValue;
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
		return enabledFlag;
	}

	@Override
	public boolean isVatIncluded() {
		return visibleFlag;
	}

	@Override
	public boolean isDiscountIncluded() {
		// do nothing
		return false;
	}

	@Override
	public boolean isActiveOnly() {
		// isActiveOnly returns the fourth constructor argument.
		return printFlag;
	}

}
