package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of aD() and of what is passed to V().
 */
class BlockOption6Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption6Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return !this.owner.source.getSettings().getAppConfig().aD();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.source.getSettings().getAppConfig().V(!((Boolean)value).booleanValue());
	}
}
