/*
 * Binds the printer settings' tips flag as a Boolean through the owner's context. setValue
 * declares ApplicationException from the printer settings, and saving is left to SettingBinding.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class TipsFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    TipsFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public void setValue( Object newValue ) throws ApplicationException {
        owner.context.getSettings().getPrinterSettings().setTipsFlag( (Boolean)newValue );
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getPrinterSettings().getTipsFlag();
    }

}
