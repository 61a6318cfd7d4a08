/*
 * Reads and writes the POS configuration's program choice through the owner's context; setValue
 * casts its untyped argument to ProgramChoice, so any other type throws ClassCastException.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ProgramChoice;

class ProgramChoiceBinding extends SettingBinding {

    final SettingsModule owner;

    ProgramChoiceBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getProgramChoice();
    }

    @Override
    public void setValue(Object oValue) {
        owner.context.getConfig().getPosConfig().setProgramChoice((ProgramChoice)oValue);
    }
}
