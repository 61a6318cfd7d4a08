/*
 * Binds the receipt button rates, read through getButtonRates(true) and written back from a
 * VatRate array cast from the value.
 */
package unnamed;

class ButtonsSetting extends SettingBinding {
	final SettingsContext context;
	
	ButtonsSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		return context.hub.getSettings().getReceiptSettings().getButtonRates(true);
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setButtonRates((VatRate[]) value);
	}
}
