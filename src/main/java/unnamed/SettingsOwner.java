/*
 * Builds a settings page whose form rows are bindings, each given this owner, and keeps the
 * application context, the store key and the useStore flag where the bindings can read them. The
 * rows appear in the order of the add calls, and ok() in SettingsPage writes edited values in that
 * same order. Saving everything goes through saveSettings, which hands the work to the context's
 * settings object.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The page of the general, printer and store settings. key selects the store whose settings it
 * shows; useStore says whether the mode switch is the store's or the general one. OK writes the
 * edited fields and saves all settings.
 */
public class SettingsOwner extends SettingsPage {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private so that the bindings, which receive this owner rather than
	 * these values, can read them, and final so that none of them changes after construction.
	 */
	final AppContext context;
	final Object key;
	final boolean useStore;

	public SettingsOwner(AppContext context, Object key, boolean useStore) {
		// The three fields are set before any binding is built, so a binding that reads them from
		// the owner in its own constructor already finds them set.
		this.context = context;
		this.key = key;
		this.useStore = useStore;
		// Each add places its row at the grid index equal to the number of rows before it. Moving
		// a line here therefore moves the field on screen and changes the order in which edited
		// fields are written.
		add("Nazwa", new NameBinding(this));
		add("Tekst", new StringBinding(this));
		add("Ustawienie tekstowe", new StringSettingBinding(this));
		add("Rodzaj paragonu", new ReceiptTypeBinding(this));
		add("Wybór towaru", new ItemBinding(this));
		add("Wymiary okna", new DimensionBinding(this));
		add("Szerokość", new WidthBinding(this));
		add("Wysokość", new HeightBinding(this));
		add("Kolumna", new ColumnBinding(this));
		add("Wiersz", new RowBinding(this));
		add("Indeks", new IndexBinding(this));
		add("Przesunięcie", new OffsetBinding(this));
		add("Rozmiar", new SizeBinding(this));
		add("Liczba", new CountBinding(this));
		add("Licznik", new CounterBinding(this));
		add("Wartość liczbowa", new IntegerBinding(this));
		add("Wartość maksymalna", new MaxValueBinding(this));
		add("Limit", new LimitBinding(this));
		add("Próg", new ThresholdBinding(this));
		add("Raport", new ReportFlagBinding(this));
		add("Zmiany kasjerów", new ShiftFlagBinding(this));
		add("Podpis", new SignatureFlagBinding(this));
		add("Przełącznik trybu", new ModeSwitchBinding(this));
		add("Przyciski samoobsługi (prawy dół)", new SelfServiceBottomRightBinding(this));
		add("Drukarka: obcinanie papieru", new AutoCutBinding(this));
		add("Drukarka: logo", new PrinterLogoBinding(this));
		add("Drukarka: operator", new OperatorFlagBinding(this));
		add("Drukarka: operator włączony", new OperatorEnabledFlagBinding(this));
		add("Drukarka: sumy", new ShowTotalsBinding(this));
		add("Drukarka: VAT", new TaxFlagBinding(this));
		add("Drukarka: rabaty", new DiscountFlagBinding(this));
		add("Drukarka: napiwki", new TipsFlagBinding(this));
		add("Panel paragonu", new ReceiptPanelBinding(this));
		add("Sklep: wydruk", new StorePrintFlagBinding(this));
		add("Sklep: drukowanie", new PrintBoolBinding(this));
		add("Sklep: przyciski", new ButtonFlagBinding(this));
		add("Sklep: kolumny", new ColumnFlagBinding(this));
		add("Sklep: lista", new ListingFlagBinding(this));
		add("Sklep: suma", new TotalFlagBinding(this));
		add("Sklep: opcja zapamiętana", new StoredBooleanBinding(this));
		add("Sklep: opcja kluczowa", new KeyedBoolBinding(this));
		add("Sklep: opcja 2", new SecondaryBoolBinding(this));
		add("Sklep: opcja 3", new TertiaryBoolBinding(this));
		add("Sklep: opcja 4", new QuaternaryBoolBinding(this));
		add("Sklep: opcja dodatkowa", new ExtraBoolBinding(this));
		add("Sklep: parametr 1001", new Param1001Binding(this));
		add("Sklep: parametr 1002", new Param1002Binding(this));
		add("Sklep: parametr 1003", new Param1003Binding(this));
		add("Sklep: parametr 1004", new Param1004Binding(this));
		add("Sklep: parametr 1008", new Param1008Binding(this));
		add("Sklep: parametr 1009", new Param1009Binding(this));
		add("Sklep: parametr 1012", new Param1012Binding(this));
		add("Sklep: parametr liczbowy", new IntegerParamBinding(this));
		add("Sklep: opcje", new StoreOptionsBinding(this));
		add("Sklep: układ komórek", new CellArrayBinding(this));
	}

	@Override
	public void saveSettings() {
		// Delegates to the settings object held by the context, whereas ok() saves each edited
		// field through its own binding.
		context.getSettings().save();
	}
}
