/*
 * Reads and writes the service configuration's state setting through the owner's context; setValue
 * unboxes its argument with booleanValue, so null throws NullPointerException before the setter
 * runs.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.SettingsWriteException;

class ServiceStateBinding extends SettingBinding {

    final SettingsModule owner;

    ServiceStateBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getServiceConfig().getServiceState();
    }

    @Override
    public void setValue(Object oValue) throws SettingsWriteException {
        owner.context.getConfig().getServiceConfig().setServiceState(((Boolean)oValue).booleanValue());
    }
}
