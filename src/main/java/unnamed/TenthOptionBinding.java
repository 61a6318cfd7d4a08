/*
 * Connects the tenth boolean parameter to OptionsPanel; values move as Boolean objects and save
 * commits the configuration.
 */
package unnamed;

class TenthOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isTenthOption();
    }

    @Override
    public void setValue( Object v ) {
        owner.configManager.getConfiguration().getParameters().setTenthOption( (Boolean) v );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    TenthOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
