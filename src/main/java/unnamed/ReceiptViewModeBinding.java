/*
 * Shows the receipt view mode as an index: getValue returns the enum ordinal and setValue looks
 * that ordinal up in ReceiptViewMode.values().
 */
package unnamed;

/**
 * binding widoku paragonów.
 *
 */

class ReceiptViewModeBinding extends SettingBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().getReceiptViewMode().ordinal();
    }

    /**
     * An index outside values(), such as -1, throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setValue( Object o ) {
        owner.configManager.getConfiguration().getParameters().setReceiptViewMode( ReceiptViewMode.values()[ (Integer) o ] );
    }

    ReceiptViewModeBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
