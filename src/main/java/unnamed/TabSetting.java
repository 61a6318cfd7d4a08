/*
 * Binds the selected receipt tab, returned as read and written back as a TabKind cast from the
 * value.
 */
package unnamed;

class TabSetting extends SettingBinding {	
	final SettingsContext context;

	TabSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getSelectedTab();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setSelectedTab((TabKind) value);
	}
}
