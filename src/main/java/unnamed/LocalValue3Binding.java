package unnamed;

/**
 * Binds an ngb-typed setting from getLocalConfig(), read through fF() and written through a(ngb).
 */
class LocalValue3Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalValue3Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().fF();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().a((ngb)value);
	}
}
