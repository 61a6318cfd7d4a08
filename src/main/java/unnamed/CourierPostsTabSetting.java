/*
 * Reads and writes whether the courier posts tab is visible, passing a Boolean to the receipt
 * settings under the TabKind.Tab_CourierPosts key.
 */
package unnamed;

class CourierPostsTabSetting extends SettingBinding {
	final SettingsContext context;

	CourierPostsTabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_CourierPosts);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_CourierPosts, (Boolean) value);		
	}
}
