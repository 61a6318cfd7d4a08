package unnamed;

/**
 * Binds a Boolean setting from getLocalConfig() through dm()/aw(), with save() called after writing.
 */
class LocalOption3Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalOption3Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getLocalConfig().dm();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getLocalConfig().aw((Boolean)value);
	}

	@Override
	public void b() {
		this.owner.source.getSettings().save();
	}
}
