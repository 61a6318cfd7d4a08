/*
 * Exposes the station's session options as typed getters and setters over the configuration that
 * AppContext.getConfiguration gives, each getter reading one named key through the inherited flag,
 * text, number, choice and list helpers. A SessionConfig builds and owns one PosConfig and one
 * ServiceConfig and hands out the same instances on every call. Unlike ServiceConfig's switches,
 * which call writeThrough, these setters only pass the value to the section helpers; refresh is
 * the member here that calls store.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The session configuration: the station's session options, with the POS and service configs.
 * Each property lives under its own key "SessionConfig.NAME" of the configuration file.
 */
public class SessionConfig extends ConfigSection {

	/**
	 * Created once per SessionConfig, after the ConfigSection constructor has run, and returned as
	 * the same object by every getter call; ServiceConfig, like this class, takes its
	 * configuration from AppContext.getConfiguration itself rather than from this section.
	 */
	private final PosConfig posConfig = new PosConfig();
	private final ServiceConfig serviceConfig = new ServiceConfig();

	SessionConfig() {
		super(AppContext.getConfiguration(), "SessionConfig");
	}

	public PosConfig getPosConfig() {
		return posConfig;
	}

	public ServiceConfig getServiceConfig() {
		return serviceConfig;
	}

	/** Writes the configuration file, so that the written values are kept and every reader sees them. */
	public void refresh() {
		// store is the static ConfigSection method that SessionContext.saveConfig also calls, so
		// refresh and saveConfig end in the same write.
		store();
	}

	/**
	 * Each flag pair maps one boolean to the key named by its string; getSnapshotOption further
	 * down follows the same pattern under a get prefix.
	 */
	public boolean isAllowRefund() { return flag("AllowRefund"); }
	public void setAllowRefund(boolean value) { setFlag("AllowRefund", value); }

	public boolean isAutoClose() { return flag("AutoClose"); }
	public void setAutoClose(boolean value) { setFlag("AutoClose", value); }

	public boolean isConfirmDelete() { return flag("ConfirmDelete"); }
	public void setConfirmDelete(boolean value) { setFlag("ConfirmDelete", value); }

	public boolean isShowDiscounts() { return flag("ShowDiscounts"); }
	public void setShowDiscounts(boolean value) { setFlag("ShowDiscounts", value); }

	public boolean isShowPrices() { return flag("ShowPrices"); }
	public void setShowPrices(boolean value) { setFlag("ShowPrices", value); }

	public boolean isToggleEnabled() { return flag("ToggleEnabled"); }
	public void setToggleEnabled(boolean value) { setFlag("ToggleEnabled", value); }

	public boolean isAutoLogin() { return flag("AutoLogin"); }
	public void setAutoLogin(boolean value) { setFlag("AutoLogin", value); }

	public boolean isAutoLogout() { return flag("AutoLogout"); }
	public void setAutoLogout(boolean value) { setFlag("AutoLogout", value); }

	public boolean isBarcodeEnabled() { return flag("BarcodeEnabled"); }
	public void setBarcodeEnabled(boolean value) { setFlag("BarcodeEnabled", value); }

	public boolean isDisplayEnabled() { return flag("DisplayEnabled"); }
	public void setDisplayEnabled(boolean value) { setFlag("DisplayEnabled", value); }

	public boolean isGiftCardEnabled() { return flag("GiftCardEnabled"); }
	public void setGiftCardEnabled(boolean value) { setFlag("GiftCardEnabled", value); }

	public boolean isKitchenPrint() { return flag("KitchenPrint"); }
	public void setKitchenPrint(boolean value) { setFlag("KitchenPrint", value); }

	public boolean isLoyaltyEnabled() { return flag("LoyaltyEnabled"); }
	public void setLoyaltyEnabled(boolean value) { setFlag("LoyaltyEnabled", value); }

	public boolean isPrintFooter() { return flag("PrintFooter"); }
	public void setPrintFooter(boolean value) { setFlag("PrintFooter", value); }

	public boolean isPrintHeader() { return flag("PrintHeader"); }
	public void setPrintHeader(boolean value) { setFlag("PrintHeader", value); }

	public boolean isPrintLogo() { return flag("PrintLogo"); }
	public void setPrintLogo(boolean value) { setFlag("PrintLogo", value); }

	public boolean isPrintOnSale() { return flag("PrintOnSale"); }
	public void setPrintOnSale(boolean value) { setFlag("PrintOnSale", value); }

	public boolean isPrintTotals() { return flag("PrintTotals"); }
	public void setPrintTotals(boolean value) { setFlag("PrintTotals", value); }

	public boolean isReceiptHeader() { return flag("ReceiptHeader"); }
	public void setReceiptHeader(boolean value) { setFlag("ReceiptHeader", value); }

	public boolean isScaleEnabled() { return flag("ScaleEnabled"); }
	public void setScaleEnabled(boolean value) { setFlag("ScaleEnabled", value); }

	public boolean isScannerEnabled() { return flag("ScannerEnabled"); }
	public void setScannerEnabled(boolean value) { setFlag("ScannerEnabled", value); }

	public boolean isTicketOpen() { return flag("TicketOpen"); }
	public void setTicketOpen(boolean value) { setFlag("TicketOpen", value); }

	public boolean isWeightEnabled() { return flag("WeightEnabled"); }
	public void setWeightEnabled(boolean value) { setFlag("WeightEnabled", value); }

	/**
	 * The second argument of text and number is the fallback passed for the key: an empty company
	 * name here, a quantity of 1 below, and 0 for each snapshot and sales number.
	 */
	public String getCompanyName() { return text("CompanyName", ""); }
	public void setCompanyName(String value) { setText("CompanyName", value); }

	public int getDefaultQuantity() { return number("DefaultQuantity", 1); }
	public void setDefaultQuantity(int value) { setNumber("DefaultQuantity", value); }

	/**
	 * Each choice getter passes the enum class so the stored value comes back as a constant of
	 * that enum; the matching setter hands the constant itself to setChoice.
	 */
	public CardPaymentPolicy getCardPaymentPolicy() { return choice("CardPaymentPolicy", CardPaymentPolicy.class); }
	public void setCardPaymentPolicy(CardPaymentPolicy value) { setChoice("CardPaymentPolicy", value); }

	public PrintMode getPrintMode() { return choice("PrintMode", PrintMode.class); }
	public void setPrintMode(PrintMode value) { setChoice("PrintMode", value); }

	public PrinterKind getPrinterKind() { return choice("PrinterKind", PrinterKind.class); }
	public void setPrinterKind(PrinterKind value) { setChoice("PrinterKind", value); }

	public ReceiptLayout getReceiptLayout() { return choice("ReceiptLayout", ReceiptLayout.class); }
	public void setReceiptLayout(ReceiptLayout value) { setChoice("ReceiptLayout", value); }

	public TaxRounding getTaxRounding() { return choice("TaxRounding", TaxRounding.class); }
	public void setTaxRounding(TaxRounding value) { setChoice("TaxRounding", value); }

	/**
	 * Each snapshot number is kept under its own key as given; this class relates none of them to
	 * another, so any order between start and end, or between the lower and upper limit, is left
	 * to the callers.
	 */
	public int getSnapshotMode() { return number("SnapshotMode", 0); }
	public void setSnapshotMode(int value) { setNumber("SnapshotMode", value); }

	public int getSnapshotStart() { return number("SnapshotStart", 0); }
	public void setSnapshotStart(int value) { setNumber("SnapshotStart", value); }

	public int getSnapshotEnd() { return number("SnapshotEnd", 0); }
	public void setSnapshotEnd(int value) { setNumber("SnapshotEnd", value); }

	public int getSnapshotLowerLimit() { return number("SnapshotLowerLimit", 0); }
	public void setSnapshotLowerLimit(int value) { setNumber("SnapshotLowerLimit", value); }

	public int getSnapshotUpperLimit() { return number("SnapshotUpperLimit", 0); }
	public void setSnapshotUpperLimit(int value) { setNumber("SnapshotUpperLimit", value); }

	public int getSnapshotStep() { return number("SnapshotStep", 0); }
	public void setSnapshotStep(int value) { setNumber("SnapshotStep", value); }

	/**
	 * Sales mode, options and scope are plain ints here, not enums, so what each number means lies
	 * with the code that reads them.
	 */
	public int getSalesMode() { return number("SalesMode", 0); }
	public void setSalesMode(int value) { setNumber("SalesMode", value); }

	public int getSalesOptions() { return number("SalesOptions", 0); }
	public void setSalesOptions(int value) { setNumber("SalesOptions", value); }

	public int getSalesScope() { return number("SalesScope", 0); }
	public void setSalesScope(int value) { setNumber("SalesScope", value); }

	public boolean getSnapshotOption() { return flag("SnapshotOption"); }
	public void setSnapshotOption(boolean value) { setFlag("SnapshotOption", value); }

	/** The key of the sales data set that ApplicationConfig.getSalesData reads. */
	public String getSalesDataKey() { return text("SalesDataKey", "Default"); }

	/** The VAT rates, kept as "A=23;B=8" (name=rate, ';'-separated). */
	public VatRate[] getVatRates() {
		// The text is turned into VatRate objects by vatRates; by the format above, "A=23;B=8"
		// names two rates, A at 23 and B at 8.
		return vatRates("VatRates");
	}

	public void setVatRates(VatRate[] rates) {
		// Writes through setList under the same key that getVatRates reads, so the list written
		// here is what the next getVatRates parses.
		setList("VatRates", rates);
	}
}
