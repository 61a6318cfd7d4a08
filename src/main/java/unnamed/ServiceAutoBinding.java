/*
 * Reads and writes the service configuration's auto setting through the owner's context; setValue
 * unboxes its argument with booleanValue, so null throws NullPointerException before the setter
 * runs.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.SettingsWriteException;

class ServiceAutoBinding extends SettingBinding {

    final SettingsModule owner;

    ServiceAutoBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public void setValue(Object oValue) throws SettingsWriteException {
        owner.context.getConfig().getServiceConfig().setServiceAuto(((Boolean)oValue).booleanValue());
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getServiceConfig().getServiceAuto();
    }
}
