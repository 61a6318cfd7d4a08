/*
 * Reads and writes whether the bill tab is visible, passing a Boolean to the receipt settings
 * under the TabKind.Tab_Bill key.
 */
package unnamed;

class BillTabSetting extends SettingBinding {
	final SettingsContext context;

	BillTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_Bill);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Bill, (Boolean) value);
	}
	
}
