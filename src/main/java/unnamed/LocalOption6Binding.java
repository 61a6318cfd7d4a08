package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig(), read through aq() and written through n().
 */
class LocalOption6Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalOption6Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().aq();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().n((Boolean)value);
	}
}
