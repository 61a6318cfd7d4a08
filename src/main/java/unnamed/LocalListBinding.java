package unnamed;

/**
 * Binds a qem array from getLocalConfig(), read through getList() and written through setList().
 */
class LocalListBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	LocalListBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Built anew from the stored comma-joined text on each read.
		return this.owner.source.getSettings().getLocalConfig().getList();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a qem array; it is stored as one comma-joined text.
		this.owner.source.getSettings().getLocalConfig().setList((qem[])value);
	}
}
