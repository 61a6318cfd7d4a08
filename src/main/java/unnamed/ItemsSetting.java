/*
 * Binds the receipt item entries, read through getItemEntries(true) and written back from an
 * ItemEntry array cast from the value.
 */
package unnamed;

class ItemsSetting extends SettingBinding {
	final SettingsContext context;

	ItemsSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setItemEntries((ItemEntry[]) value);
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getItemEntries(true);
	}
}
