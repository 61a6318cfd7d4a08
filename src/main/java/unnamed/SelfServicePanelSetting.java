/*
 * Exposes the buttons stored under the RcptPanel_SelfService_BottomLeft panel key. getValue prints
 * the stack trace and returns null when reading throws SettingException, so callers must accept a
 * null value, and setValue expects a SettingValue array.
 */
package unnamed;

class SelfServicePanelSetting extends SettingBinding {
    final SettingsContext context;

    SelfServicePanelSetting(SettingsContext context) {
        super(context);
        this.context = context;
    }

    @Override
    public Object getValue() {
        try {
            return context.hub.getSettings().getReceiptSettings()
                    .getPanelButtons(PanelKeys.RcptPanel_SelfService_BottomLeft, true);
        } catch (SettingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setValue(Object value) {
        context.hub.getSettings().getReceiptSettings()
                .setPanelButtons(PanelKeys.RcptPanel_SelfService_BottomLeft, ((SettingValue[]) value));
    }
}
