/*
 * Binds the keyed store cell layout. Callers always see it wrapped in a one-element CellLayout
 * array, and on write element zero is unwrapped again.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.CellLayout;

class CellArrayBinding extends SettingBinding {
    final SettingsOwner owner;

    CellArrayBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    // The value is exchanged as a single-element array
    @Override
    public Object getValue() {
        return new CellLayout[] { owner.context.getSettings().getStoreSettings().getCellLayout( owner.key.toString() ) };
    }

    @Override
    public void setValue( Object newValue ) {
        // Only index 0 is read. Extra elements are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        owner.context.getSettings().getStoreSettings().setCellLayout( owner.key.toString(), ( (CellLayout[])newValue )[0] );
    }
}
