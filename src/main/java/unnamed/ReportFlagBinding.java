/*
 * Binds the general settings' report flag as a Boolean through the owner's context. setValue casts
 * the new value, and commit persists all settings by calling save.
 */
package unnamed;

class ReportFlagBinding implements ConfigBinding {
    final SettingsOwner owner;

    ReportFlagBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getReportFlag();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setReportFlag( (Boolean)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
