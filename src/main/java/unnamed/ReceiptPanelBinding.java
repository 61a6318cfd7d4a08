/*
 * Presents the printer settings as a ReceiptPanelSettings object built fresh on each getValue. A
 * later setValue applies a Configurable back onto the printer settings, and commit saves all
 * settings.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class ReceiptPanelBinding implements ConfigBinding {
    final SettingsOwner owner;

    ReceiptPanelBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return new ReceiptPanelSettings( owner.context.getSettings().getPrinterSettings() );
    }

    @Override
    public void setValue( Object newValue ) throws ApplicationException {
        // Any value that is not Configurable, including null, is silently ignored and nothing is
        // written.
        if( newValue instanceof Configurable ) {
            ( (Configurable)newValue ).configure( owner.context.getSettings().getPrinterSettings() );
        }
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
