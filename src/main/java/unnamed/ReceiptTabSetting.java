/*
 * Reads and writes whether the receipt tab is visible, passing a Boolean to the receipt settings
 * under the TabKind.Tab_Receipt key.
 */
package unnamed;

class ReceiptTabSetting extends SettingBinding {
	final SettingsContext context;

	ReceiptTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_Receipt);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Receipt, (Boolean) value);		
	}
}
