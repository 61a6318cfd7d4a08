package pl.com.galnolix.pcpos7.application.main;

/**
 * The actions of the main window's operations, by operation key (lowercased, as the operation
 * lines give it). A key without an action gives no working item.
 */
final class Operations {

	private Operations() {
	}

	static Runnable actionFor(String key) {
		switch (key) {
		case "quit":
			return AppContext::shutdown;
		case "settingsowner":
			return () -> new unnamed.SettingsOwner(AppContext.getInstance(), AppContext.getConfiguration().getString("StoreSettings.Store", "1"), true)
					.showDialog("Ustawienia ogólne, drukarki i sklepu");
		default:
			return null;
		}
	}
}
