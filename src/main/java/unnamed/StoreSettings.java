package unnamed;

import pl.com.galnolix.pcpos7.application.main.CellLayout;

/**
 * The settings of each store, under the keys "StoreSettings.STORE.NAME" of the configuration file.
 * A getter selects the store by its key; the setters write into the store last read.
 */
class StoreSettings {

	private final Configuration configuration;
	private String store = "";

	StoreSettings(Configuration configuration) {
		this.configuration = configuration;
	}

	private String key(String name) {
		return "StoreSettings." + store + "." + name;
	}

	private Boolean get(String store, String name) {
		this.store = store;
		return configuration.getBoolean(key(name), false);
	}

	private void set(String name, Boolean value) {
		configuration.setBoolean(key(name), value);
	}

	Boolean getButtonFlag(String store) { return get(store, "ButtonFlag"); }
	void setButtonFlag(Boolean value) { set("ButtonFlag", value); }
	Boolean getColumnFlag(String store) { return get(store, "ColumnFlag"); }
	void setColumnFlag(Boolean value) { set("ColumnFlag", value); }
	Boolean getExtraBool(String store) { return get(store, "ExtraBool"); }
	void setExtraBool(Boolean value) { set("ExtraBool", value); }
	Boolean getKeyedBool(String store) { return get(store, "KeyedBool"); }
	void setKeyedBool(Boolean value) { set("KeyedBool", value); }
	Boolean getListingFlag(String store) { return get(store, "ListingFlag"); }
	void setListingFlag(Boolean value) { set("ListingFlag", value); }
	Boolean getPrintBool(String store) { return get(store, "PrintBool"); }
	void setPrintBool(Boolean value) { set("PrintBool", value); }
	Boolean getPrintFlag(String store) { return get(store, "PrintFlag"); }
	void setPrintFlag(Boolean value) { set("PrintFlag", value); }
	Boolean getQuaternaryBool(String store) { return get(store, "QuaternaryBool"); }
	void setQuaternaryBool(Boolean value) { set("QuaternaryBool", value); }
	Boolean getSecondaryBool(String store) { return get(store, "SecondaryBool"); }
	void setSecondaryBool(Boolean value) { set("SecondaryBool", value); }
	Boolean getStoredBoolean(String store) { return get(store, "StoredBoolean"); }
	void setStoredBoolean(Boolean value) { set("StoredBoolean", value); }
	Boolean getTertiaryBool(String store) { return get(store, "TertiaryBool"); }
	void setTertiaryBool(Boolean value) { set("TertiaryBool", value); }
	Boolean getTotalFlag(String store) { return get(store, "TotalFlag"); }
	void setTotalFlag(Boolean value) { set("TotalFlag", value); }
	Boolean getModeSwitch(String store) { return get(store, "ModeSwitch"); }
	void setModeSwitch(Boolean value) { set("ModeSwitch", value); }
	Boolean getParam(String store, int number) { return get(store, "Param" + number); }
	void setParam(int number, Boolean value) { set("Param" + number, value); }

	Integer getIntegerParam(String store) {
		this.store = store;
		return configuration.getInt(key("IntegerParam"), 0);
	}

	void setIntegerParam(Integer value) {
		configuration.setInt(key("IntegerParam"), value);
	}

	StoreOptions getStoreOptions(String store) {
		this.store = store;
		return new StoreOptions(configuration.getString(key("StoreOptions"), ""));
	}

	void setStoreOptions(StoreOptions value) {
		configuration.setString(key("StoreOptions"), value.toString());
	}

	CellLayout getCellLayout(String store) {
		this.store = store;
		return new CellLayout(configuration.getString(key("CellLayout"), "0,0,0,0,1,1,1,1,1,1,1,1,1,1,1"));
	}

	void setCellLayout(CellLayout value) {
		configuration.setString(key("CellLayout"), value.toString());
	}
}
