/*
 * Exposes the receipt item actions panel's buttons; getValue prints the stack trace and returns
 * null when reading throws SettingException, and setValue expects a SettingValue array cast from
 * the value.
 */
package unnamed;

class ReceiptItemActionsPanelSetting extends SettingBinding {
	final SettingsContext context;

	ReceiptItemActionsPanelSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		try {
			return context.hub.getSettings().getReceiptSettings()
					.getPanelButtons(PanelKeys.RcptPanel_ReceiptItemActions, true);
		} catch (SettingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings()
				.setPanelButtons(PanelKeys.RcptPanel_ReceiptItemActions, ((SettingValue[]) value));
	}
}
