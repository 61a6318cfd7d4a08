/*
 * Exposes the customer buttons panel of the receipt screen; getValue prints the stack trace and
 * returns null when reading throws SettingException, and setValue expects a SettingValue array.
 */
package unnamed;

class CustomerButtonsPanelSetting extends SettingBinding {
	final SettingsContext context;

	CustomerButtonsPanelSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		try {
			return context.hub.getSettings().getReceiptSettings()
					.getPanelButtons(PanelKeys.RcptPanel_CustomerButtons, true);
		} catch (SettingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings()
				.setPanelButtons(PanelKeys.RcptPanel_CustomerButtons, ((SettingValue[]) value));
	}
}
