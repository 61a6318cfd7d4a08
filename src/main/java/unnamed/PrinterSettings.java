/*
 * Reads and writes printer switches as booleans in the given configuration, with each name
 * prefixed by "PrinterSettings." in the private get and set. PosSettings builds this object with
 * its own configuration, and PosSettings.save() writes that configuration to the file.
 */
package unnamed;

/**
 * The printer options, each under its key "PrinterSettings.NAME" of the configuration file.
 */
class PrinterSettings {

	private final Configuration configuration;

	PrinterSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	private Boolean get(String name) {
		// The false default makes an absent key read as off. For example, a file without
		// PrinterSettings.AutoCut makes getAutoCut() return false.
		return configuration.getBoolean("PrinterSettings." + name, false);
	}

	private void set(String name, Boolean value) {
		configuration.setBoolean("PrinterSettings." + name, value);
	}

	Boolean getAutoCut() { return get("AutoCut"); }
	void setAutoCut(Boolean value) { set("AutoCut", value); }
	Boolean getDiscountFlag() { return get("DiscountFlag"); }
	void setDiscountFlag(Boolean value) { set("DiscountFlag", value); }
	Boolean getOperatorFlag() { return get("OperatorFlag"); }
	void setOperatorFlag(Boolean value) { set("OperatorFlag", value); }
	Boolean getPrintLogo() { return get("PrintLogo"); }
	void setPrintLogo(Boolean value) { set("PrintLogo", value); }
	Boolean getShowTotals() { return get("ShowTotals"); }
	void setShowTotals(Boolean value) { set("ShowTotals", value); }
	Boolean getTaxFlag() { return get("TaxFlag"); }
	void setTaxFlag(Boolean value) { set("TaxFlag", value); }
	Boolean getTipsFlag() { return get("TipsFlag"); }
	void setTipsFlag(Boolean value) { set("TipsFlag", value); }
}
