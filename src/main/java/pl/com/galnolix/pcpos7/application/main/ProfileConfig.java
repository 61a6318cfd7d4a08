package pl.com.galnolix.pcpos7.application.main;

import unnamed.SettingValue;

/**
 * The receipt profile of the receipt screen, kept as its text.
 */
public class ProfileConfig extends SettingValue {

	public ProfileConfig(String value) {
		// The text goes to SettingValue unchanged.
		super(value);
	}
}
