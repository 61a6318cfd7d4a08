/*
 * Exposes the bottom-right receipt panel's buttons; getValue prints the stack trace and returns
 * null when reading throws SettingException, and setValue expects a SettingValue array.
 */
package unnamed;

class BottomRightPanelSetting extends SettingBinding {
	final SettingsContext context;

	BottomRightPanelSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		try {
			return context.hub.getSettings().getReceiptSettings()
					.getPanelButtons(PanelKeys.RcptPanel_BottomRight, true);
		} catch (SettingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings()
				.setPanelButtons(PanelKeys.RcptPanel_BottomRight, ((SettingValue[]) value));
	}
}
