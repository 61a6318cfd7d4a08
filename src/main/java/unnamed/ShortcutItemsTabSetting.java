/*
 * Reads and writes whether the shortcut items tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_ShortcutItems key.
 */
package unnamed;

class ShortcutItemsTabSetting extends SettingBinding {
	final SettingsContext context;

	ShortcutItemsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_ShortcutItems);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_ShortcutItems, (Boolean) value);
	}
}
