package unnamed;

/**
 * A parameter listed in the advanced parameter table: its key, whether it is common to the whole
 * program (global) or kept per user/station, and whether the table hides it.
 */
class SettingItem {

	/**
	 * The configuration key: "Parameters." plus a name for listed parameters, or a panel key's
	 * enum name for the hidden lists.
	 */
	private final String key;
	private final boolean global;
	private final boolean hidden;

	SettingItem(String key, boolean global, boolean hidden) {
		this.key = key;
		this.global = global;
		this.hidden = hidden;
	}

	String getKey() {
		return key;
	}

	boolean isGlobal() {
		return global;
	}

	boolean isHidden() {
		return hidden;
	}
}
