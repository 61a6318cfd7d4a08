/*
 * Binds the general settings' threshold as an Integer through the owner's context. setValue casts
 * the new value, and commit persists all settings by calling save on the settings.
 */
package unnamed;

class ThresholdBinding implements ConfigBinding {
    final SettingsOwner owner;

    ThresholdBinding( SettingsOwner owner ) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getThreshold();
    }

    @Override
    public void setValue( Object newValue ) throws SettingException {
        owner.context.getSettings().getGeneralSettings().setThreshold( (Integer)newValue );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
