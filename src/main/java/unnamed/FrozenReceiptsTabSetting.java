/*
 * Reads and writes whether the frozen receipts tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_FrozenReceipts key.
 */
package unnamed;

class FrozenReceiptsTabSetting extends SettingBinding {
	final SettingsContext context;

	FrozenReceiptsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_FrozenReceipts);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_FrozenReceipts, (Boolean) value);
	}
	
}
