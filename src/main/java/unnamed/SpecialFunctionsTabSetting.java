/*
 * Reads and writes whether the special functions tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_SpecialFunctions key.
 */
package unnamed;

class SpecialFunctionsTabSetting extends SettingBinding {
	final SettingsContext context;

	SpecialFunctionsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_SpecialFunctions);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_SpecialFunctions, (Boolean) value);
	}
}
