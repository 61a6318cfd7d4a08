/*
 * Typed view over a shared Configuration: each accessor prefixes its name with "GeneralSettings."
 * and reads or writes that key on every call, keeping no copy of its own. Integers default to 0,
 * flags to false, text to empty, enums to their first constant, and the window size has a pair of
 * keys. Panel buttons are read and written as a whole under a separate "PanelKeys." prefix.
 */
package unnamed;

import java.awt.Dimension;

import pl.com.galnolix.pcpos7.application.main.ItemMode;
import pl.com.galnolix.pcpos7.application.main.ReceiptType;

/**
 * The general settings, each under its key "GeneralSettings.NAME" of the configuration file; the
 * receipt panels' buttons under "PanelKeys.PANEL".
 */
class GeneralSettings {

	private final Configuration configuration;

	GeneralSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Example: getInt("Column", 0) reads the key GeneralSettings.Column, passing 0 as the
	 * configuration's default.
	 */
	private Integer getInt(String name, int defaultValue) {
		return configuration.getInt("GeneralSettings." + name, defaultValue);
	}

	private void setInt(String name, Integer value) {
		configuration.setInt("GeneralSettings." + name, value);
	}

	private Boolean getFlag(String name) {
		return configuration.getBoolean("GeneralSettings." + name, false);
	}

	private void setFlag(String name, Boolean value) {
		configuration.setBoolean("GeneralSettings." + name, value);
	}

	private String getText(String name) {
		return configuration.getString("GeneralSettings." + name, "");
	}

	/**
	 * value.toString() is what is stored, so a null value throws NullPointerException before
	 * anything is written.
	 */
	private void setText(String name, Object value) {
		configuration.setString("GeneralSettings." + name, value.toString());
	}

	/**
	 * The stored text is matched against each constant's name(), and getText is read again for
	 * each constant compared. An empty or unknown text gives the first declared constant, so an
	 * enum read before any set comes back as that constant. A value written by setText is found
	 * again only when its toString equals its name().
	 */
	private <E extends Enum<E>> E getEnum(Class<E> type, String name) {
		for (E constant : type.getEnumConstants())
			if (constant.name().equals(getText(name)))
				return constant;
		return type.getEnumConstants()[0];
	}

	/**
	 * Each pair below reads and writes one key named after the property; for example, setRow(3)
	 * stores GeneralSettings.Row.
	 */
	Integer getColumn() { return getInt("Column", 0); }
	void setColumn(Integer value) { setInt("Column", value); }
	Integer getCount() { return getInt("Count", 0); }
	void setCount(Integer value) { setInt("Count", value); }
	int getCounter() { return getInt("Counter", 0); }
	void setCounter(int value) { setInt("Counter", value); }
	Integer getHeight() { return getInt("Height", 0); }
	void setHeight(Integer value) { setInt("Height", value); }
	Integer getIndex() { return getInt("Index", 0); }
	void setIndex(Integer value) { setInt("Index", value); }
	Integer getIntegerValue() { return getInt("IntegerValue", 0); }
	void setIntegerValue(Integer value) { setInt("IntegerValue", value); }
	Integer getLimit() { return getInt("Limit", 0); }
	void setLimit(Integer value) { setInt("Limit", value); }
	Integer getMaxValue() { return getInt("MaxValue", 0); }
	void setMaxValue(Integer value) { setInt("MaxValue", value); }
	Integer getOffset() { return getInt("Offset", 0); }
	void setOffset(Integer value) { setInt("Offset", value); }
	Integer getRow() { return getInt("Row", 0); }
	void setRow(Integer value) { setInt("Row", value); }
	Integer getSize() { return getInt("Size", 0); }
	void setSize(Integer value) { setInt("Size", value); }
	Integer getThreshold() { return getInt("Threshold", 0); }
	void setThreshold(Integer value) { setInt("Threshold", value); }
	Integer getWidth() { return getInt("Width", 0); }
	void setWidth(Integer value) { setInt("Width", value); }

	/** The window size; 1024 x 768 until set. */
	Dimension getDimension() { return new Dimension(getInt("DimensionWidth", 1024), getInt("DimensionHeight", 768)); }
	/**
	 * Width and height are separate keys, so calling only setDimensionWidth(1280) makes
	 * getDimension give 1280 x 768.
	 */
	void setDimensionHeight(Integer value) { setInt("DimensionHeight", value); }
	void setDimensionWidth(Integer value) { setInt("DimensionWidth", value); }

	ItemMode getItemMode() { return getEnum(ItemMode.class, "ItemMode"); }
	void setItemMode(ItemMode value) { setText("ItemMode", value); }
	ReceiptType getReceiptType() { return getEnum(ReceiptType.class, "ReceiptType"); }
	void setReceiptType(ReceiptType value) { setText("ReceiptType", value); }

	Boolean getModeSwitch() { return getFlag("ModeSwitch"); }
	void setModeSwitch(Boolean value) { setFlag("ModeSwitch", value); }
	Boolean getReportFlag() { return getFlag("ReportFlag"); }
	void setReportFlag(Boolean value) { setFlag("ReportFlag", value); }
	Boolean getShiftFlag() { return getFlag("ShiftFlag"); }
	void setShiftFlag(Boolean value) { setFlag("ShiftFlag", value); }
	Boolean getSignatureFlag() { return getFlag("SignatureFlag"); }
	void setSignatureFlag(Boolean value) { setFlag("SignatureFlag", value); }

	String getName() { return getText("Name"); }
	void setName(String value) { setText("Name", value); }
	String getStringValue() { return getText("StringValue"); }
	void setStringValue(String value) { setText("StringValue", value); }
	String getStringSetting() { return getText("StringSetting"); }
	void setStringSetting(String value) { setText("StringSetting", value); }

	/** The panel's buttons; a panel never set has none. */
	SettingValue[] getPanelValues(PanelKeys panel, boolean withDefaults) throws SettingException {
		// The key is built from the panel's toString; the reading itself is left wholly to
		// SettingValue.read.
		return SettingValue.read(configuration, "PanelKeys." + panel);
	}

	void setPanelValues(PanelKeys panel, SettingValue[] values) {
		SettingValue.write(configuration, "PanelKeys." + panel, values);
	}
}
