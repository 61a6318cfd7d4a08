/*
 * Passes getBlockOption7() to the editor unchanged and writes the edited Boolean straight to
 * setBlockOption7(), unlike the inverted option 5, 6, 8 and 9 bindings.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Binds a Boolean setting read through getBlockOption7() and written through setBlockOption7().
 */
class BlockOption7Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption7Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getBlockOption7();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// A value that is not a Boolean fails this cast before anything is written.
		this.owner.source.getSettings().getAppConfig().setBlockOption7((Boolean)value);
	}
}
