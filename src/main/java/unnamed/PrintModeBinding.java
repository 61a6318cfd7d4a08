/*
 * Exposes the config's print mode as its ordinal and sets it from an index into
 * PrintMode.values(), so index 0 is the first constant.
 */
package unnamed;

class PrintModeBinding extends SettingBinding {
	final SettingsModule owner;

	PrintModeBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().getPrintMode().ordinal();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setPrintMode(PrintMode.values()[(Integer) o]);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
