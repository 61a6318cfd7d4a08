/*
 * Binds the printer settings' operator flag as a Boolean through getOperatorFlag and
 * setOperatorFlag. The write declares ApplicationException, and saving is left to SettingBinding.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class OperatorEnabledFlagBinding extends SettingBinding {
    final SettingsOwner owner;

    OperatorEnabledFlagBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getPrinterSettings().getOperatorFlag();
    }

    @Override
    public void setValue( Object newValue ) throws ApplicationException {
        owner.context.getSettings().getPrinterSettings().setOperatorFlag( (Boolean)newValue );
    }
}
