/*
 * Reads and writes the settings of many stores in one Configuration by building each key from a
 * store name and a fixed setting name. Boolean settings go through get and set with false as the
 * default, the integer setting uses 0, and StoreOptions and CellLayout are kept as text: toString
 * is written, and the text read back is passed to their constructors. No values are cached here,
 * so every getter reads the configuration again.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.CellLayout;

/**
 * The settings of each store, under the keys "StoreSettings.STORE.NAME" of the configuration file.
 * Each getter and setter selects the store by its key.
 */
class StoreSettings {

	private final Configuration configuration;

	StoreSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	/**
	 * For example, key("Main", "ButtonFlag") gives "StoreSettings.Main.ButtonFlag".
	 */
	private static String key(String store, String name) {
		return "StoreSettings." + store + "." + name;
	}

	/**
	 * Passes false as the default for a key that was never written, and returns it boxed.
	 */
	private Boolean get(String store, String name) {
		return configuration.getBoolean(key(store, name), false);
	}

	private void set(String store, String name, Boolean value) {
		configuration.setBoolean(key(store, name), value);
	}

	/**
	 * Each getter and setter pair must use the same setting name, or a value that is written is
	 * not read back.
	 */
	Boolean getButtonFlag(String store) { return get(store, "ButtonFlag"); }
	void setButtonFlag(String store, Boolean value) { set(store, "ButtonFlag", value); }
	Boolean getColumnFlag(String store) { return get(store, "ColumnFlag"); }
	void setColumnFlag(String store, Boolean value) { set(store, "ColumnFlag", value); }
	Boolean getExtraBool(String store) { return get(store, "ExtraBool"); }
	void setExtraBool(String store, Boolean value) { set(store, "ExtraBool", value); }
	Boolean getKeyedBool(String store) { return get(store, "KeyedBool"); }
	void setKeyedBool(String store, Boolean value) { set(store, "KeyedBool", value); }
	Boolean getListingFlag(String store) { return get(store, "ListingFlag"); }
	void setListingFlag(String store, Boolean value) { set(store, "ListingFlag", value); }
	Boolean getPrintBool(String store) { return get(store, "PrintBool"); }
	void setPrintBool(String store, Boolean value) { set(store, "PrintBool", value); }
	Boolean getPrintFlag(String store) { return get(store, "PrintFlag"); }
	void setPrintFlag(String store, Boolean value) { set(store, "PrintFlag", value); }
	Boolean getQuaternaryBool(String store) { return get(store, "QuaternaryBool"); }
	void setQuaternaryBool(String store, Boolean value) { set(store, "QuaternaryBool", value); }
	Boolean getSecondaryBool(String store) { return get(store, "SecondaryBool"); }
	void setSecondaryBool(String store, Boolean value) { set(store, "SecondaryBool", value); }
	Boolean getStoredBoolean(String store) { return get(store, "StoredBoolean"); }
	void setStoredBoolean(String store, Boolean value) { set(store, "StoredBoolean", value); }
	Boolean getTertiaryBool(String store) { return get(store, "TertiaryBool"); }
	void setTertiaryBool(String store, Boolean value) { set(store, "TertiaryBool", value); }
	Boolean getTotalFlag(String store) { return get(store, "TotalFlag"); }
	void setTotalFlag(String store, Boolean value) { set(store, "TotalFlag", value); }
	Boolean getModeSwitch(String store) { return get(store, "ModeSwitch"); }
	void setModeSwitch(String store, Boolean value) { set(store, "ModeSwitch", value); }
	/**
	 * Any int is accepted: number 3 gives "StoreSettings.<store>.Param3", and -1 gives "Param-1".
	 */
	Boolean getParam(String store, int number) { return get(store, "Param" + number); }
	void setParam(String store, int number, Boolean value) { set(store, "Param" + number, value); }

	/**
	 * Passes 0 as the default for a store with no stored value.
	 */
	Integer getIntegerParam(String store) {
		return configuration.getInt(key(store, "IntegerParam"), 0);
	}

	void setIntegerParam(String store, Integer value) {
		configuration.setInt(key(store, "IntegerParam"), value);
	}

	/**
	 * With no stored text, this returns a StoreOptions whose toString is "". A set followed by a
	 * get returns the same text, because StoreOptions returns its text unchanged.
	 */
	StoreOptions getStoreOptions(String store) {
		return new StoreOptions(configuration.getString(key(store, "StoreOptions"), ""));
	}

	void setStoreOptions(String store, StoreOptions value) {
		configuration.setString(key(store, "StoreOptions"), value.toString());
	}

	/**
	 * With no stored text, the fifteen-value default list is used. A stored layout is whatever
	 * CellLayout.toString produced, read back through the CellLayout constructor.
	 */
	CellLayout getCellLayout(String store) {
		return new CellLayout(configuration.getString(key(store, "CellLayout"), "0,0,0,0,1,1,1,1,1,1,1,1,1,1,1"));
	}

	void setCellLayout(String store, CellLayout value) {
		configuration.setString(key(store, "CellLayout"), value.toString());
	}
}
