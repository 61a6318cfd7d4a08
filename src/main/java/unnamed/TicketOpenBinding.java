package unnamed;

class TicketOpenBinding extends SettingBinding {
	final SettingsModule owner;

	TicketOpenBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// Reads as an index, 0 for true and 1 for false, as setValue writes it.
		return owner.contextProvider.getContext().getConfig().isTicketOpen() ? 0 : 1;
	}

	@Override
	public void setValue(Object o) {
		// Only 0 opens the ticket; every other index closes it.
		owner.contextProvider.getContext().getConfig().setTicketOpen((Integer) o == 0);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
