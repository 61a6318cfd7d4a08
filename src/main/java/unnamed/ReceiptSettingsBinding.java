/*
 * Moves seven receipt parameters (layout, item, summary, header and footer options, and the header
 * and footer extras) as a single ConfigSnapshot so OptionsPanel edits them together; getValue
 * fills a snapshot and setValue copies it back field by field.
 */
package unnamed;

class ReceiptSettingsBinding extends SettingBinding {
    @Override
    public Object getValue() {
        // A new snapshot is built on every call; the binding keeps none between calls.
        ConfigSnapshot configSnapshot = new ConfigSnapshot();

        configSnapshot.layout = owner.configManager.getConfiguration().getParameters().getReceiptLayout();
        configSnapshot.itemOption = owner.configManager.getConfiguration().getParameters().getReceiptItemOption();
        configSnapshot.summaryOption = owner.configManager.getConfiguration().getParameters().getReceiptSummaryOption();
        configSnapshot.headerOption = owner.configManager.getConfiguration().getParameters().getReceiptHeaderOption();
        configSnapshot.footerOption = owner.configManager.getConfiguration().getParameters().getReceiptFooterOption();
        configSnapshot.footerExtra = owner.configManager.getConfiguration().getParameters().getReceiptFooterExtra();
        configSnapshot.headerExtra = owner.configManager.getConfiguration().getParameters().getReceiptHeaderExtra();

        return configSnapshot;
    }

    @Override
    public void setValue( Object o ) throws SettingException {
        // Anything but a ConfigSnapshot fails the cast, and null throws NullPointerException at
        // the first field read, before any setter runs.
        ConfigSnapshot configSnapshot = (ConfigSnapshot) o;

        // If a setter throws, the fields written before it stay changed and the ones after it are
        // not written.
        owner.configManager.getConfiguration().getParameters().setReceiptLayout( configSnapshot.layout );
        owner.configManager.getConfiguration().getParameters().setReceiptItemOption( configSnapshot.itemOption );
        owner.configManager.getConfiguration().getParameters().setReceiptSummaryOption( configSnapshot.summaryOption );
        owner.configManager.getConfiguration().getParameters().setReceiptHeaderOption( configSnapshot.headerOption );
        owner.configManager.getConfiguration().getParameters().setReceiptFooterOption( configSnapshot.footerOption );
        owner.configManager.getConfiguration().getParameters().setReceiptFooterExtra( configSnapshot.footerExtra );
        owner.configManager.getConfiguration().getParameters().setReceiptHeaderExtra( configSnapshot.headerExtra );
    }

    /**
     * Replaces the save inherited from SettingBinding with a direct saveChanges call.
     */
    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }


    ReceiptSettingsBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
