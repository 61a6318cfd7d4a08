package unnamed;

/**
 * Binds a qem array from getLocalConfig(), read through fE() and written through a(qem[]).
 */
class LocalListBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalListBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().fE();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().a((qem[])value);
	}
}
