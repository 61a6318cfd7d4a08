package unnamed;

/**
 * Binds an ngb-typed setting from getLocalConfig(), read through getValue3() and written through setValue3().
 */
class LocalValue3Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalValue3Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().getValue3();
	}

	@Override
	public void setValue(Object value) {
		// The value must be an ngb; it is stored as its text and rebuilt from that text on
		// reading.
		this.owner.source.getSettings().getLocalConfig().setValue3((ngb)value);
	}
}
