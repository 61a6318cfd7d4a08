/*
 * getValue builds a profile from the current context through ProfileFactory, and setValue applies
 * a given ProfileApplier to the context.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class ProfileBinding implements ConfigBinding {
    final SettingsModule owner;

    ProfileBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return ProfileFactory.create(owner.contextProvider.getContext());
    }

    @Override
    public void setValue(Object o) throws ApplicationException {
        // Any argument that is not a ProfileApplier, including null, is ignored without error.
        if (o instanceof ProfileApplier) {
            ((ProfileApplier) o).applyTo(owner.contextProvider.getContext());
        }
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
