/*
 * Binds the config's scale-enabled flag as a Boolean; setValue throws ClassCastException on other
 * types, and save calls saveConfig.
 */
package unnamed;

class ScaleEnabledBinding implements ConfigBinding {
    final SettingsModule owner;

    ScaleEnabledBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.contextProvider.getContext().getConfig().isScaleEnabled();
    }

    @Override
    public void setValue(Object o) {
        owner.contextProvider.getContext().getConfig().setScaleEnabled((Boolean) o);
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
