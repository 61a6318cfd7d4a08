/*
 * Binds the station string value through ConfigBinding; setValue wraps any exception from the
 * String cast or the write in a SettingException, and refresh reloads the settings.
 */
package unnamed;

class StringSetting implements ConfigBinding  {
	final SettingsContext context;
	StringSetting(SettingsContext context) {
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getStationSettings().getStringValue();		
	}

	@Override
	public void setValue(Object value) throws SettingException {
		try {
			context.hub.getSettings().getStationSettings().setStringValue((String) value);
		} catch (Exception e) {
			throw new SettingException(e);
		}
	}

	@Override
	public void refresh() {
		context.hub.getSettings().reload();
	}

}
