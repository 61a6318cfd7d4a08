/*
 * Reads the receipt button entries through getButtonEntries(false, false, true) and writes a
 * ButtonEntry array back with false as the second argument.
 */
package unnamed;

class PanelSetting extends SettingBinding {
	final SettingsContext context;

	PanelSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.getButtonEntries(false, false, true);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setButtonEntries((ButtonEntry[]) value, false);
	}
}
