/*
 * Reads the station text pair and stores a TextPairConfig as one string: empty when it is
 * disabled, otherwise the first and second parts joined by a colon, so parts A and B are stored as
 * A:B.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;
import pl.com.galnolix.pcpos7.application.main.TextPairConfig;

class TextSetting extends SettingBinding {
	final SettingsContext context;

	TextSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getStationSettings().getTextPair();
	}

	@Override
	public void setValue(Object value) throws ConfigurationException {
		TextPairConfig textPair = (TextPairConfig) value;
		if(!textPair.isEnabled())
			context.hub.getSettings().getStationSettings().setTextPair("");
		else
			context.hub.getSettings().getStationSettings().setTextPair(textPair.getFirstPart() + ":" + textPair.getSecondPart());
	}
}
