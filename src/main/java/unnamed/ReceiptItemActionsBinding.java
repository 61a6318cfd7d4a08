/*
 * Binds the shortcut buttons stored under RcptPanel_ReceiptItemActions_SCO as a SettingValue
 * array; save is inherited from SettingBinding.
 */
package unnamed;

class ReceiptItemActionsBinding extends SettingBinding {
    @Override
    public Object getValue() {
        // A SettingException while reading is printed and getValue returns null, so callers can
        // get null instead of an array.
        try {
            return owner.configManager.getConfiguration().getParameters().getShortcutButtons( PanelKeys.RcptPanel_ReceiptItemActions_SCO, true );
        } catch ( SettingException e ) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setValue( Object v ) {
        owner.configManager.getConfiguration().getParameters().setShortcutButtons( PanelKeys.RcptPanel_ReceiptItemActions_SCO, (SettingValue[]) v );
    }

    ReceiptItemActionsBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
