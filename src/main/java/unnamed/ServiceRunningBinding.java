/*
 * Reads and writes the service configuration's running setting through the owner's context;
 * setValue unboxes its argument with booleanValue, so null throws NullPointerException before the
 * setter is reached.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.SettingsWriteException;

class ServiceRunningBinding extends SettingBinding {

    final SettingsModule owner;

    ServiceRunningBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getServiceConfig().getServiceRunning();
    }

    @Override
    public void setValue(Object oValue) throws SettingsWriteException {
        owner.context.getConfig().getServiceConfig().setServiceRunning(((Boolean)oValue).booleanValue());
    }
}
