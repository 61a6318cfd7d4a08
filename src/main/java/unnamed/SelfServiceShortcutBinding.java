/*
 * Binds the self-service shortcut buttons stored under RcptPanel_SelfService_ShcutBtn as a
 * SettingValue array; save is inherited from SettingBinding.
 */
package unnamed;

class SelfServiceShortcutBinding extends SettingBinding {
    @Override
    public Object getValue() {
        // On SettingException the error is printed and getValue returns null instead of an array.
        try {
            return owner.configManager.getConfiguration().getParameters().getShortcutButtons( PanelKeys.RcptPanel_SelfService_ShcutBtn, true );
        } catch ( SettingException e ) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setValue( Object v ) {
        owner.configManager.getConfiguration().getParameters().setShortcutButtons( PanelKeys.RcptPanel_SelfService_ShcutBtn, (SettingValue[]) v );
    }

    SelfServiceShortcutBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
