/*
 * getValue builds a report setup from the current context with ReportFactory; setValue hands a
 * ReportApplier the context to apply itself to.
 */
package unnamed;

class ReportSetupBinding implements ConfigBinding {
    final SettingsModule owner;

    ReportSetupBinding(SettingsModule owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return ReportFactory.create(owner.contextProvider.getContext());
    }

    @Override
    public void setValue(Object o) throws pl.com.galnolix.pcpos7.application.main.ApplicationException {
        // Objects of any other type, and null, leave the context unchanged.
        if (o instanceof ReportApplier) {
            ((ReportApplier) o).applyTo(owner.contextProvider.getContext());
        }
    }

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
