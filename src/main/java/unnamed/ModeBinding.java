/*
 * Exposes the application mode as its ordinal index and maps an Integer index back through
 * rem.values(); an index outside that array throws.
 */
package unnamed;

class ModeBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	ModeBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getMode().ordinal();
	}

	@Override
	public void setValue(Object value) {
		this.owner.source.getSettings().getAppConfig().setMode(rem.values()[(Integer)value]);
	}
}
