/*
 * Exposes the service configuration's import mode as its enum ordinal; setValue maps an Integer
 * back through ImportMode.values(), so 0 selects the first constant and an out-of-range index
 * throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

class ImportModeBinding extends SettingBinding {

    final SettingsModule owner;

    ImportModeBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getServiceConfig().getImportMode().ordinal();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getServiceConfig().setImportMode(ImportMode.values()[((Integer)oValue).intValue()]);
    }
}
