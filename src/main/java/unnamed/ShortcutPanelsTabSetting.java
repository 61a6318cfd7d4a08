/*
 * Reads and writes whether the shortcut panels tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_ShortcutPanels key.
 */
package unnamed;

class ShortcutPanelsTabSetting extends SettingBinding {
	final SettingsContext context;

	ShortcutPanelsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_ShortcutPanels);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_ShortcutPanels, (Boolean) value);
	}
}
