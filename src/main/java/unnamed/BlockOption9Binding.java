package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag masked to false when owner.x() is true; the write negates the value for Y().
 */
class BlockOption9Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption9Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		if (this.owner.x()) {
			return false;
		}
		return !this.owner.b.a().f().aG();
	}

	@Override
	public void a(Object value) throws ApplicationSettingException {
		this.owner.b.a().f().Y(!((Boolean)value));
	}
}
