/*
 * Binds the printer settings' print-logo value as a Boolean through the owner's context. setValue
 * declares ApplicationException from the printer settings, and saving is left to SettingBinding.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class PrinterLogoBinding extends SettingBinding {
    final SettingsOwner owner;

    PrinterLogoBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getPrinterSettings().getPrintLogo();
    }

    @Override
    public void setValue( Object newValue ) throws ApplicationException {
        owner.context.getSettings().getPrinterSettings().setPrintLogo( (Boolean)newValue );
    }
}
