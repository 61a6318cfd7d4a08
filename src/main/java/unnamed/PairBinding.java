package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;
import pl.com.galnolix.pcpos7.application.main.AppConfig;
import pl.com.galnolix.pcpos7.application.main.cp;

/**
 * Binds a pair of values exposed as a two-element array, read through getPair(true) and getPair(false).
 */
class PairBinding extends SettingBinding {
	/**
	 * Kept with the subclass type so source can be read; super gets the same object.
	 */
	final AdditionalSettingsPage owner;

	PairBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Index 0 holds getPair(true) and index 1 holds getPair(false); the setter relies on that order.
		AppConfig settings = this.owner.source.getSettings().getAppConfig();
		// A new array is built on every call, so replacing an element of it leaves the settings
		// unchanged.
		return new cp[]{settings.getPair(true), settings.getPair(false)};
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		AppConfig settings = this.owner.source.getSettings().getAppConfig();
		// The array needs at least two elements, or the second store throws
		// ArrayIndexOutOfBoundsException.
		cp[] values = (cp[])value;
		// Stored in array order, index 0 before index 1.
		settings.setPair(values[0]);
		settings.setPair(values[1]);
	}
}
