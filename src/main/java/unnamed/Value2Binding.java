package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;
import pl.com.galnolix.pcpos7.application.main.cq;

/**
 * Binds a cq-typed setting read through getValue2(); the value must be a cq or the cast fails.
 */
class Value2Binding extends SettingBinding {
	final AdditionalSettingsPage owner;

	Value2Binding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return this.owner.source.getSettings().getAppConfig().getValue2();
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		// null passes the cast and reaches setValue2 as it is.
		this.owner.source.getSettings().getAppConfig().setValue2((cq)value);
	}
}
