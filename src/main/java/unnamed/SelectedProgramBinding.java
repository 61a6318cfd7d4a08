/*
 * Reads and writes the POS configuration's selected loyalty program through the owner's context;
 * setValue casts its argument to LoyaltyProgram, so any other type throws ClassCastException.
 */
package unnamed;

class SelectedProgramBinding extends SettingBinding {

    final SettingsModule owner;

    SelectedProgramBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getSelectedProgram();
    }

    @Override
    public void setValue(Object oValue) throws SettingException {
        owner.context.getConfig().getPosConfig().setSelectedProgram((LoyaltyProgram)oValue);
    }
}
