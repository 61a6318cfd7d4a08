package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;

/**
 * The editor shows the inverse of getBlockOption4(), so true means the stored flag is false.
 */
class BlockOption4Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	BlockOption4Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Editor true means stored false; both directions negate, so a write then a read returns
		// the written value.
		return !this.owner.source.getSettings().getAppConfig().getBlockOption4();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// The same negation as getValue, keeping the round trip consistent.
		this.owner.source.getSettings().getAppConfig().setBlockOption4(!((Boolean)value).booleanValue());
	}
}
