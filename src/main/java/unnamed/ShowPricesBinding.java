/*
 * Binds the config's show-prices flag as a Boolean; a SettingException from the setter reaches the
 * caller of setValue.
 */
package unnamed;

class ShowPricesBinding implements ConfigBinding {
	final SettingsModule owner;

	ShowPricesBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isShowPrices();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setShowPrices((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
