package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted flag masked to false when owner.isLocked() is true; the write negates the value for setBlockOption9().
 */
class BlockOption9Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption9Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// While the page is locked the box reads unchecked whatever is stored; setValue has no
		// lock check.
		if (this.owner.isLocked()) {
			return false;
		}
		return !this.owner.source.getSettings().getAppConfig().getBlockOption9();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// Negated on write, so a checked box stores false.
		this.owner.source.getSettings().getAppConfig().setBlockOption9(!((Boolean)value));
	}
}
