/*
 * Reads and writes the service configuration's enabled setting through the owner's context;
 * setValue unboxes its argument with booleanValue, so null throws NullPointerException before the
 * setter is reached.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.SettingsWriteException;

class ServiceEnabledBinding extends SettingBinding {

    final SettingsModule owner;

    ServiceEnabledBinding(SettingsModule mModule) {
        super(mModule);
        owner = mModule;
    }

    @Override
    public void setValue(Object oValue) throws SettingsWriteException {
        owner.context.getConfig().getServiceConfig().setServiceEnabled(((Boolean)oValue).booleanValue());
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getServiceConfig().getServiceEnabled();
    }
}
