package unnamed;

class TicketOpenBinding extends SettingBinding {
	final SettingsModule owner;

	TicketOpenBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Reads as an index, 0 for true and 1 for false, while setValue expects a Boolean.
		return owner.contextProvider.getContext().getConfig().isTicketOpen() ? 0 : 1;
	}

	@Override
	public void setValue(Object o) {
		// A value of the Integer type from getValue fails this cast.
		owner.contextProvider.getContext().getConfig().setTicketOpen((Boolean) o);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
