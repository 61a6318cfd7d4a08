/*
 * Binds the receipt group entries, returned as read and written back from a GroupEntry array cast
 * from the value.
 */
package unnamed;

class GroupsSetting extends SettingBinding {
	final SettingsContext context;

	GroupsSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getGroupEntries();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setGroupEntries((GroupEntry[]) value);
	}
}
