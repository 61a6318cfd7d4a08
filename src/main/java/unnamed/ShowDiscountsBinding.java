/*
 * Binds the config's show-discounts flag as a Boolean; setValue may pass on SettingException from
 * the setter, and save calls saveConfig.
 */
package unnamed;

class ShowDiscountsBinding implements ConfigBinding {
	final SettingsModule owner;

	ShowDiscountsBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isShowDiscounts();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		owner.contextProvider.getContext().getConfig().setShowDiscounts((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
