/*
 * Binds the receipt auto flag as a Boolean through ConfigBinding directly; refresh calls reload on
 * the settings object that both accessors reach through the context's hub.
 */
package unnamed;

class AutoFlagSetting implements ConfigBinding {
	final SettingsContext context;

	AutoFlagSetting(SettingsContext context) {
		this.context = context;		
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getAutoFlag();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setAutoFlag((Boolean) value);
	}

	@Override
	public void refresh() {
		context.hub.getSettings().reload();
	}
}
