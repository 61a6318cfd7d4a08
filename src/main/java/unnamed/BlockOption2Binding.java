package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag masked to false when owner.x() is true; same pattern as BlockOption1Binding.
 */
class BlockOption2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		if (this.owner.x()) {
			return false;
		}
		return !this.owner.b.a().f().az();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.b.a().f().R(!((Boolean)value));
	}
}
