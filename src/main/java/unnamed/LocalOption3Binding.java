package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig() through getOption3()/setOption3(), with save() called after writing.
 */
class LocalOption3Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalOption3Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A flag never set reads as false.
		return this.owner.source.getSettings().getLocalConfig().getOption3();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().setOption3((Boolean)value);
	}

	@Override
	public void refresh() {
		// Unlike the SettingBinding options, this binding saves the settings itself, from refresh.
		this.owner.source.getSettings().save();
	}
}
