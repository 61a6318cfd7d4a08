/*
 * Reads and writes the config's company name as a String; a non-String argument to setValue throws
 * ClassCastException, and save calls saveConfig.
 */
package unnamed;

class CompanyNameBinding extends SettingBinding {
	final SettingsModule owner;

	CompanyNameBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override public Object getValue() {
		return owner.contextProvider.getContext().getConfig().getCompanyName();
	}

	@Override public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setCompanyName((String) o);
	}

	@Override
	public void save() {
		owner.contextProvider.getContext().saveConfig();
	}
}
