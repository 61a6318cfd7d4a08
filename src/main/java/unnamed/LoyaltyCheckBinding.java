package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;

/**
 * A loyalty setting of the station's page: before the new value is written, the validator asks
 * for the confirmation that describes the change (any answer but yes keeps the old value); after a
 * change that takes effect at the next start, it tells so.
 */
class LoyaltyCheckBinding implements ConfigBinding {

	/** The dialogs of the checks; tests replace it. */
	static MessageDialog dialog = new MessageDialog();

	interface Check {
		/** Asks for the confirmations of the new value; tells whether the change needs a restart. */
		boolean confirm(Object value) throws ConfigurationException;
	}

	private final ConfigBinding binding;
	private final Check check;
	private boolean restart;

	private LoyaltyCheckBinding(ConfigBinding binding, Check check) {
		this.binding = binding;
		this.check = check;
	}

	/** The rule import mode: automatic import is the online service's, the others the database's. */
	static ConfigBinding importMode(SettingsModule page) {
		return new LoyaltyCheckBinding(new ImportModeBinding(page), value -> {
			// The value is an index into ImportMode.values(), so reordering the constants changes
			// which mode it means.
			if (ImportMode.values()[(Integer) value] == ImportMode.AUTOMATIC)
				LoyaltyConfigValidator.confirmOnlineRuleImport(dialog);
			else
				LoyaltyConfigValidator.confirmDirectDbRuleImport(dialog);
			// Every confirmed import mode change reports a restart.
			return true;
		});
	}

	/** The online loyalty service switch. */
	static ConfigBinding serviceOnline(SettingsModule page) {
		return new LoyaltyCheckBinding(new ServiceOnlineBinding(page), value -> online(page, (Boolean) value));
	}

	/** The loyalty switch: with the online service on, it starts or stops the online loyalty system. */
	static ConfigBinding loyalty(SettingsModule page) {
		return new LoyaltyCheckBinding(new LoyaltyBinding(page),
				value -> page.context.getConfig().getServiceConfig().getServiceOnline() && online(page, (Boolean) value));
	}

	private static boolean online(SettingsModule page, boolean on) throws ConfigurationException {
		if (!on) {
			LoyaltyConfigValidator.confirmDisableOnlineService(dialog);
		} else {
			LoyaltyConfigValidator.confirmReceiptReturnUnsupported(dialog);
			if (page.context.getConfig().getServiceConfig().getImportMode() == ImportMode.AUTOMATIC)
				LoyaltyConfigValidator.confirmOnlineStartWithImport(dialog);
		}
		// Every confirmed change of the online service reports a restart.
		return true;
	}

	@Override
	public Object getValue() {
		return binding.getValue();
	}

	@Override
	public void setValue(Object value) throws Exception {
		// confirm runs first: if it throws, the inner binding is not written and restart keeps its
		// previous value.
		restart = check.confirm(value);
		binding.setValue(value);
	}

	@Override
	public void save() {
		binding.save();
		if (restart)
			LoyaltyConfigValidator.notifyRestartRequired(dialog);
		// Reset after each save, so a later save with no change tells nothing.
		restart = false;
	}
}
