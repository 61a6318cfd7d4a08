package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * Inverted binding: the editor value is the negation of getBlockOption6() and of what is passed to setBlockOption6().
 */
class BlockOption6Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption6Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Editor true means stored false; both directions negate, so a write then a read returns
		// the written value.
		return !this.owner.source.getSettings().getAppConfig().getBlockOption6();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// The same negation as getValue, keeping the round trip consistent.
		this.owner.source.getSettings().getAppConfig().setBlockOption6(!((Boolean)value).booleanValue());
	}
}
