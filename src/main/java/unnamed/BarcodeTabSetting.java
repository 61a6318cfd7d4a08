/*
 * Reads and writes whether the barcode search tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_BarcodeSearch key.
 */
package unnamed;

class BarcodeTabSetting extends SettingBinding {
	final SettingsContext context;

	BarcodeTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_BarcodeSearch);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_BarcodeSearch, (Boolean) value);
	}
}
