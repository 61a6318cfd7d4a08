/*
 * Exposes the side panel's buttons; getValue prints the stack trace and returns null when reading
 * throws SettingException, and setValue expects a SettingValue array.
 */
package unnamed;

class SidePanelSetting extends SettingBinding {
	final SettingsContext context;

	SidePanelSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		try {
			return context.hub.getSettings().getReceiptSettings()
					.getPanelButtons(PanelKeys.RcptPanel_Side, true);
		} catch (SettingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings()
				.setPanelButtons(PanelKeys.RcptPanel_Side, ((SettingValue[]) value));
	}
}
