/*
 * Builds the receipt-screen settings page by adding one labelled binding per setting, each binding
 * given this page as its owner. getModeCount limits the receipt modes offered by the running
 * program type. saveSettings is the after-write step; it sends a reload to the program settings
 * root, which it fetches from the AppContext instance held in hub.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

/**
 * The receipt screen page: visible tabs, panel buttons, quick buttons, receipt mode, flags,
 * profile and the station's settings. The bindings edit hub.getSettings(); reload() writes the file.
 */
public class SettingsContext extends SettingsPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Taken once when the page is built; hub.getSettings() is not cached but fetched again on each
	 * save.
	 */
	final AppContext hub = AppContext.getInstance();

	/**
	 * Labels with codes in parentheses give the meaning of each stored number, e.g. for the goods
	 * tab 0 means none, 1 a list and 2 categories.
	 */
	public SettingsContext() {
		add("Zakładka: Paragon", new ReceiptTabSetting(this));
		add("Zakładka: Rachunek", new BillTabSetting(this));
		add("Zakładka: Wyszukiwanie kodem", new BarcodeTabSetting(this));
		add("Zakładka: Klient", new CustomerTabSetting(this));
		add("Zakładka: Przesyłki kurierskie", new CourierPostsTabSetting(this));
		add("Zakładka: Zawieszone paragony", new FrozenReceiptsTabSetting(this));
		add("Zakładka: Przyciski paragonu", new ReceiptButtonsTabSetting(this));
		add("Zakładka: Sejf", new SafeTabSetting(this));
		add("Zakładka: Towary skrótów", new ShortcutItemsTabSetting(this));
		add("Zakładka: Panele skrótów", new ShortcutPanelsTabSetting(this));
		add("Zakładka: Funkcje specjalne", new SpecialFunctionsTabSetting(this));
		add("Zakładka towarów (0 brak, 1 lista, 2 kategorie)", new TabSelectionSetting(this));
		add("Zakładka na starcie", new TabSetting(this));
		add("Panel: lewy dolny", new BottomLeftPanelSetting(this));
		add("Panel: prawy dolny", new BottomRightPanelSetting(this));
		add("Panel: boczny", new SidePanelSetting(this));
		add("Panel: zakładek", new TabPanelSetting(this));
		add("Panel: numeryczny", new NumericButtonsPanelSetting(this));
		add("Panel: klienta", new CustomerButtonsPanelSetting(this));
		add("Panel: akcje pozycji", new ReceiptItemActionsPanelSetting(this));
		add("Panel: samoobsługa, lewy dolny", new SelfServicePanelSetting(this));
		add("Przyciski stawek VAT", new ButtonsSetting(this));
		add("Grupy stawek VAT", new ButtonGroupsSetting(this));
		add("Przyciski grup", new GroupsSetting(this));
		add("Przyciski towarów", new ItemsSetting(this));
		add("Przyciski", new PanelSetting(this));
		add("Przyciski pozycji", new ItemButtonsSetting(this));
		// The label lists codes 0 to 3, but getModeCount decides how many of them apply in the
		// running program.
		add("Tryb paragonu (0 zwykły, 1 szybki, 2 samoobsł., 3 stoliki)", new ModeSetting(this));
		add("Pytanie (0 - nie, 1 - tak bez pytania, 2 - tak)", new TriStateSetting(this));
		add("Paragon: aktywny", new ActiveFlagSetting(this));
		add("Paragon: automatycznie", new AutoFlagSetting(this));
		add("Paragon: potwierdzanie", new ConfirmFlagSetting(this));
		add("Paragon: wyświetlanie", new DisplayFlagSetting(this));
		add("Paragon: włączony", new EnabledFlagSetting(this));
		add("Paragon: blokada", new LockFlagSetting(this));
		add("Paragon: opcja", new OptionFlagSetting(this));
		add("Paragon: drukowanie", new PrintFlagSetting(this));
		add("Paragon: gotowy", new ReadyFlagSetting(this));
		add("Paragon: bez pytania", new SilentFlagSetting(this));
		add("Paragon: widoczny", new VisibleFlagSetting(this));
		add("Indeks", new IndexSetting(this, null));
		add("Wartość indeksu", new IndexValueSetting(this));
		add("Liczba", new IntegerSetting(this));
		add("Tekst", new TextValueSetting(this));
		add("Profil paragonu", new ProfileSetting(this));
		add("Odwołanie do profilu", new ProfileRefSetting(this));
		add("Stanowisko: flaga", new ConfigFlagSetting(this));
		add("Stanowisko: druga flaga", new SecondaryFlagSetting(this));
		add("Stanowisko: tekst", new StringSetting(this));
		add("Stanowisko: para tekstów", new TextSetting(this));
		add("Stanowisko: lokalizacja", new LocationSetting(this));
		add("Stanowisko: operacje", new CollectionSetting(this));
	}

	/** The receipt modes offered: the last (tables) only in the gastronomy program. */
	int getModeCount() {
		// Outside the gastronomy program the count is 3, so modes 0 to 2 (normal, fast,
		// self-service) are offered and 3 (tables) is not; in PcPos7GastronomNet the count is 4.
		return AppContext.getApplicationType() == ApplicationType.PcPos7GastronomNet ? 4 : 3;
	}

	@Override
	public void saveSettings() {
		// SettingBinding.refresh calls its owner's saveSettings, so bindings of this page built on
		// SettingBinding end here after a write.
		hub.getSettings().reload();
	}
}
