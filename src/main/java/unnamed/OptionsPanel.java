/*
 * Each entry pairs a label with a binding that receives this page as its owner, and the entry is
 * registered through the inherited add, one call per label. Saving does not go binding by binding:
 * it goes through the configuration held by the AppContext singleton.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The program options page: login, graphic authorisation, receipt view and printout, the main
 * window's size, the self-service buttons, the on/off options and the advanced parameter table.
 * The bindings edit configManager.getConfiguration().getParameters(); saveChanges() writes the file.
 */
public class OptionsPanel extends SettingsPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Field initialisers run before the constructor body, so this context is already set when the
	 * bindings below are created.
	 */
	final AppContext configManager = AppContext.getInstance();
	/** The advanced parameter table lists every scope. */
	final boolean showAllSettings;
	/** Else it lists the global parameters when set, and the user's when a profile is in use. */
	final boolean globalScope;

	/**
	 * Both flags are assigned before the first binding is created, so a binding constructed with
	 * this page can already read them.
	 */
	public OptionsPanel(boolean showAllSettings, boolean globalScope) {
		this.showAllSettings = showAllSettings;
		this.globalScope = globalScope;
		// Graphic authorisation takes the place of a first numbered option, so the Opcja labels
		// start at 2.
		add("Autoryzacja graficzna", new GraphicAuthorizationBinding(this));
		add("Opcja 2", new SecondOptionBinding(this));
		add("Opcja 3", new ThirdOptionBinding(this));
		add("Opcja 4", new FourthOptionBinding(this));
		add("Opcja 5", new FifthOptionBinding(this));
		add("Opcja 6", new SixthOptionBinding(this));
		add("Opcja 7", new SeventhOptionBinding(this));
		add("Opcja 8", new EighthOptionBinding(this));
		add("Opcja 9", new NinthOptionBinding(this));
		add("Opcja 10", new TenthOptionBinding(this));
		add("Opcja 11", new EleventhOptionBinding(this));
		add("Opcja 12", new TwelfthOptionBinding(this));
		add("Opcja 13", new ThirteenthOptionBinding(this));
		add("Opcja 14", new FourteenthOptionBinding(this));
		add("Opcja 15", new FifteenthOptionBinding(this));
		add("Opcja 16", new SixteenthOptionBinding(this));
		add("Opcja 17", new SeventeenthOptionBinding(this));
		add("Opcja 18", new EighteenthOptionBinding(this));
		add("Opcja 19", new NineteenthOptionBinding(this));
		add("Opcja 20", new TwentiethOptionBinding(this));
		add("Opcja 21", new TwentyFirstOptionBinding(this));
		add("Opcja 22", new TwentySecondOptionBinding(this));
		add("Opcja 23", new TwentyThirdOptionBinding(this));
		add("Opcja 24", new TwentyFourthOptionBinding(this));
		add("Opcja 25", new TwentyFifthOptionBinding(this));
		add("Opcja 26", new TwentySixthOptionBinding(this));
		add("Opcja 27", new TwentySeventhOptionBinding(this));
		add("Opcja 28", new TwentyEighthOptionBinding(this));
		add("Opcja 29", new TwentyNinthOptionBinding(this));
		add("Opcja 30", new ThirtiethOptionBinding(this));
		add("Opcja 31", new ThirtyFirstOptionBinding(this));
		add("Opcja 32", new ThirtySecondOptionBinding(this));
		add("Opcja 33", new ThirtyThirdOptionBinding(this));
		add("Opcja 34", new ThirtyFourthOptionBinding(this));
		add("Opcja 35", new ThirtyFifthOptionBinding(this));
		// Presentation mode fills slot 36 of the numbered options, so the labels jump from Opcja
		// 35 to Opcja 37.
		add("Tryb prezentacji", new PresentationModeBinding(this));
		add("Opcja 37", new ThirtySeventhOptionBinding(this));
		add("Opcja 38", new ThirtyEighthOptionBinding(this));
		add("Opcja 39", new ThirtyNinthOptionBinding(this));
		add("Opcja 40", new FortiethOptionBinding(this));
		// A single entry covers both the width and the height of the main window.
		add("Rozmiar okna (szer. x wys.)", new OptionsDimensionBinding(this));
		add("Wartość 1", new FirstIntBinding(this));
		add("Wartość 2", new SecondIntBinding(this));
		add("Wartość 3", new ThirdIntBinding(this));
		add("Opcja liczbowa", new IntOptionBinding(this));
		add("Wartość pozycji", new ItemValueBinding(this));
		// The labels of these three entries state what code 0 and code 1 mean for each.
		add("Logowanie (0 - imię i nazwisko, 1 - login)", new LoginModeBinding(this));
		add("Widok paragonów (0 - lista, 1 - szczegóły)", new ReceiptViewModeBinding(this));
		add("Przełącznik (0 - włączony, 1 - wyłączony)", new ToggleIndexBinding(this));
		add("Wydruk paragonu", new ReceiptSettingsBinding(this));
		add("Przyciski skrótów (samoobsługa)", new SelfServiceShortcutBinding(this));
		add("Akcje pozycji paragonu (samoobsługa)", new ReceiptItemActionsBinding(this));
		add("Parametry zaawansowane", new ParameterMapBinding(this));
	}

	@Override
	public void saveSettings() {
		// Changes made through the bindings stay in memory until this call saves the
		// configuration.
		configManager.getConfiguration().saveChanges();
	}
}
