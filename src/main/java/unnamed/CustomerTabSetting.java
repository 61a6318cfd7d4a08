/*
 * Reads and writes whether the customer tab is visible, passing a Boolean to the receipt settings
 * under the TabKind.Tab_Customer key.
 */
package unnamed;

class CustomerTabSetting extends SettingBinding {
	final SettingsContext context;

	CustomerTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_Customer);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Customer, (Boolean) value);		
	}
}
