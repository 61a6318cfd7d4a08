package unnamed;

/**
 * The printer options that the receipt panel shows (totals, VAT, discounts, tips), copied out of the
 * printer settings; configure writes them back.
 */
class ReceiptPanelSettings implements Configurable {

	Boolean showTotals;
	Boolean taxFlag;
	Boolean discountFlag;
	Boolean tipsFlag;

	ReceiptPanelSettings(PrinterSettings settings) {
		showTotals = settings.getShowTotals();
		taxFlag = settings.getTaxFlag();
		discountFlag = settings.getDiscountFlag();
		tipsFlag = settings.getTipsFlag();
	}

	@Override
	public void configure(PrinterSettings settings) {
		// Only these four are written; AutoCut, OperatorFlag and PrintLogo stay as they were.
		settings.setShowTotals(showTotals);
		settings.setTaxFlag(taxFlag);
		settings.setDiscountFlag(discountFlag);
		settings.setTipsFlag(tipsFlag);
	}

	@Override
	public String toString() {
		return "sumy: " + yes(showTotals) + ", VAT: " + yes(taxFlag) + ", rabaty: " + yes(discountFlag) + ", napiwki: " + yes(tipsFlag);
	}

	private static String yes(Boolean flag) {
		// A null flag throws NullPointerException on unboxing here.
		return flag ? "tak" : "nie";
	}
}
