/*
 * Binds the receipt settings' button group rates, returning them as read and writing back a
 * VatRate array cast from the given value.
 */
package unnamed;

class ButtonGroupsSetting extends SettingBinding {
	final SettingsContext context;

	ButtonGroupsSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getButtonGroupRates();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setButtonGroupRates((VatRate[]) value);
	}
}
