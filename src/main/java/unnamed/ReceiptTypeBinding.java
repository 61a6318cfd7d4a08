/*
 * Binds the general settings' ReceiptType through the owner's context. setValue casts to
 * ReceiptType, so any other type throws ClassCastException. Persisting is left to SettingBinding.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ReceiptType;

class ReceiptTypeBinding extends SettingBinding {
    final SettingsOwner owner;

    ReceiptTypeBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getReceiptType();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setReceiptType( (ReceiptType)newValue );
    }
}
