/*
 * Reads and writes whether the receipt buttons tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_ReceiptButtons key.
 */
package unnamed;

class ReceiptButtonsTabSetting extends SettingBinding {
	final SettingsContext context;

	ReceiptButtonsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_ReceiptButtons);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_ReceiptButtons, (Boolean) value);
	}
}
