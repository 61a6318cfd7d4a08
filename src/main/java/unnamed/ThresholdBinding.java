package unnamed;

/**
 * Binds the general threshold and saves all settings on commit.
 */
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
    public void setValue( Object convertTo ) throws SettingException {
        // The value must be an Integer. A SettingException propagates to the caller unchanged.
        owner.context.getSettings().getGeneralSettings().setThreshold( (Integer)convertTo );
    }

    @Override
    public void commit() {
        owner.context.getSettings().save();
    }
}
