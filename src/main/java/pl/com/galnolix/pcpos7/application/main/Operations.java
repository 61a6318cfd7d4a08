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
		case "ustawieniadodatkowe":
			return () -> new unnamed.mod().showDialog("Ustawienia dodatkowe");
		case "ustawieniastanowiska":
			return () -> new unnamed.SettingsModule(AppContext::getSessionContext).showDialog("Ustawienia stanowiska");
		case "station":
			return () -> unnamed.StationPanel.open(AppContext.getMainController().getFrame(), AppContext.getStation());
		case "opcje":
			return () -> new unnamed.OptionsPanel(false, true).showDialog("Opcje programu");
		case "ekranparagonu":
			return () -> new unnamed.SettingsContext().showDialog("Ekran paragonu");
		default:
			return null;
		}
	}
}
