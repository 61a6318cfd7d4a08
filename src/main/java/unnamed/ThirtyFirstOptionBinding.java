/*
 * Connects the thirty-first boolean parameter to OptionsPanel; the binding holds only the panel,
 * and save commits the configuration.
 */
package unnamed;

class ThirtyFirstOptionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().isThirtyFirstOption();
    }

    @Override
    public void setValue( Object o ) {
        owner.configManager.getConfiguration().getParameters().setThirtyFirstOption( (Boolean) o );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    ThirtyFirstOptionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
