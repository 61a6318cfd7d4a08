/*
 * Binds the panel values stored under the self-service bottom-right key in the general settings,
 * exchanged as a SettingValue array. Persisting is left to SettingBinding.
 */
package unnamed;

class SelfServiceBottomRightBinding extends SettingBinding {
    final SettingsOwner owner;

    SelfServiceBottomRightBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        SettingValue[] result = null;
        try {
            result = owner.context.getSettings().getGeneralSettings().getPanelValues( PanelKeys.RcptPanel_SelfService_BottomRight, true );
        } catch (SettingException e) {
            // A SettingException during the read is printed and swallowed, so getValue then
            // returns the initial null instead of throwing.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setPanelValues( PanelKeys.RcptPanel_SelfService_BottomRight, (SettingValue[])newValue );
    }
}
