/*
 * Reads and writes whether the safe tab is visible, passing a Boolean to the receipt settings
 * under the TabKind.Tab_Safe key.
 */
package unnamed;

class SafeTabSetting extends SettingBinding {
	final SettingsContext context;
	
	SafeTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings()
				.isTabVisible(TabKind.Tab_Safe);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Safe, (Boolean) value);
	}
}
