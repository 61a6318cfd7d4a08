package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of aH().
 */
class BlockOption10Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption10Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return !this.owner.source.getSettings().getAppConfig().aH();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().Z(!((Boolean)value));
	}
}
