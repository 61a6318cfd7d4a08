/*
 * Reads and writes the config's allow-refund flag as a Boolean, looking the context up through the
 * owner's provider on every call.
 */
package unnamed;

class AllowRefundBinding implements ConfigBinding {
	final SettingsModule owner;

	AllowRefundBinding(SettingsModule owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		return owner.contextProvider.getContext().getConfig().isAllowRefund();
	}

	@Override
	public void setValue(Object o) throws SettingException {
		// Any non-Boolean argument fails this cast with a ClassCastException.
		owner.contextProvider.getContext().getConfig().setAllowRefund((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
