/*
 * Binds the POS configuration's import flag through the owner's context; setValue casts its
 * argument to Boolean, so other types throw ClassCastException, and refresh refreshes the entire
 * configuration object.
 */
package unnamed;

class ImportFlagBinding implements DataBinding {

    final SettingsModule owner;

    ImportFlagBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getImportFlag();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setImportFlag((Boolean)oValue);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
