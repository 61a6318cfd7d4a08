/*
 * Builds the station settings page from four groups of bindings, one per configuration area, each
 * binding getting this page so it can reach the session context. The provider is asked for the
 * context once when the page is built and again on every save, so a save goes to whatever context
 * the provider returns at that moment. Three fields are built through static factories of
 * LoyaltyCheckBinding instead of constructors.
 */
package unnamed;

/**
 * The settings page of the station ("Ustawienia stanowiska"): the session options, the
 * application options, the POS station's settings and the background service's switches, one
 * field each. Its bindings read the session context through context and contextProvider.
 */
public class SettingsModule extends SettingsPage {

	private static final long serialVersionUID = 1L;

	final SessionContextProvider contextProvider;
	/**
	 * Kept from the constructor's single call to getContext; saveSettings does not use this field
	 * but asks contextProvider anew.
	 */
	final SessionContext context;

	public SettingsModule(SessionContextProvider contextProvider) {
		this.contextProvider = contextProvider;
		// Both fields are set before the first binding is built, so a binding that reads them
		// while it is being constructed finds them set; moving these lines below the add calls
		// would leave them null for such a binding.
		this.context = contextProvider.getContext();
		// session
		add("Nazwa firmy", new CompanyNameBinding(this));
		add("Domyślna ilość", new DefaultQuantityBinding(this));
		add("Automatyczne logowanie", new AutoLoginBinding(this));
		add("Automatyczne wylogowanie", new AutoLogoutBinding(this));
		add("Automatyczne zamykanie", new AutoCloseBinding(this));
		add("Zezwalaj na zwroty", new AllowRefundBinding(this));
		add("Potwierdzaj usuwanie", new ConfirmDeleteBinding(this));
		add("Pokazuj ceny", new ShowPricesBinding(this));
		add("Pokazuj rabaty", new ShowDiscountsBinding(this));
		add("Kody kreskowe", new BarcodeBinding(this));
		add("Skaner", new ScannerBinding(this));
		add("Waga", new ScaleEnabledBinding(this));
		add("Sprzedaż na wagę", new WeightBinding(this));
		add("Wyświetlacz klienta", new DisplayBinding(this));
		add("Karty podarunkowe", new GiftCardBinding(this));
		// Built by a static factory of LoyaltyCheckBinding rather than a constructor, like the
		// service-online and import-mode fields further down.
		add("Lojalność klientów", LoyaltyCheckBinding.loyalty(this));
		add("Wydruk kuchenny", new KitchenPrintBinding(this));
		add("Nagłówek paragonu", new ReceiptHeaderBinding(this));
		add("Drukuj nagłówek", new PrintHeaderBinding(this));
		add("Drukuj stopkę", new PrintFooterBinding(this));
		add("Drukuj logo", new PrintLogoBinding(this));
		add("Drukuj sumy", new PrintTotalsBinding(this));
		add("Drukuj przy sprzedaży", new PrintOnSaleBinding(this));
		add("Przełącznik sesji", new ToggleEnabledBinding(this));
		// Labels with codes in parentheses give the meaning of each stored value, here 0 for an
		// open ticket and 1 for none; the control itself follows the value's type as SettingField
		// decides: a check box for a Boolean, a combo box for an enum constant, a text field
		// otherwise.
		add("Otwarty rachunek (0 tak, 1 nie)", new TicketOpenBinding(this));
		add("Karta (0 nie, 1 zawsze, 2 zarejestrowana)", new CardPaymentPolicyBinding(this));
		add("Wydruk (0 drukarka, 1 ekran, 2 brak)", new PrintModeBinding(this));
		add("Drukarka (0 fiskalna, 1 niefiskalna)", new PrinterKindBinding(this));
		add("Układ paragonu (0 zwykły, 1 zwarty, 2 pełny)", new ReceiptLayoutBinding(this));
		add("VAT (0 od pozycji, 1 od sumy)", new TaxRoundingBinding(this));
		add("Stawki VAT", new VatRateListBinding(this));
		add("Migawka ustawień", new ConfigSnapshotBinding(this));
		add("Dane sprzedaży", new SalesDataBinding(this));
		add("Profil", new ProfileBinding(this));
		add("Ustawienia raportów", new ReportSetupBinding(this));
		// application
		add("Tryb fiskalny", new FiscalModeBinding(this));
		add("Wydruk fiskalny", new FiscalPrintBinding(this));
		add("Tryb dotykowy", new TouchModeBinding(this));
		add("Czytnik kart", new CardReaderBinding(this));
		add("Płatność kartą", new CardPaymentBinding(this));
		add("Bony", new VoucherBinding(this));
		add("Napiwki", new TipEnabledBinding(this));
		add("Podpis", new SignatureBinding(this));
		add("Otwieraj szufladę", new OpenDrawerBinding(this));
		// Codes: 0 no drawer, 1 opened through the printer, 2 opened through a COM port.
		add("Szuflada (0 brak, 1 drukarka, 2 port COM)", new CashDrawerModeBinding(this));
		add("Kopia paragonu", new CopyReceiptBinding(this));
		add("Drukuj kopię (0 tak, 1 nie)", new ReceiptCopyBinding(this));
		add("Paragon (0 drukuj, 1 nie, 2 zakładka)", new ReceiptPrintPolicyBinding(this));
		add("Zaokrąglanie", new RoundingEnabledBinding(this));
		add("Tryb zaokrąglania", new RoundingModeBinding(this));
		add("Domyślna kwota", new DefaultAmountBinding(this));
		add("Domyślna cena", new DefaultPriceBinding(this));
		// POS station
		add("Program", new ProgramChoiceBinding(this));
		add("Program lojalnościowy", new SelectedProgramBinding(this));
		add("Schemat rabatów", new DiscountSchemeBinding(this));
		add("Aktywacja", new ActivationFlagBinding(this));
		add("Włączone", new EnabledFlagBinding(this));
		add("Wyłączone", new DisabledFlagBinding(this));
		add("Edycja", new EditableFlagBinding(this));
		add("Tylko do odczytu", new ReadOnlyFlagBinding(this));
		add("Widoczność", new VisibilityFlagBinding(this));
		add("Tryb", new ModeFlagBinding(this));
		add("Tryb alternatywny", new AlternateFlagBinding(this));
		add("Opcja", new OptionFlagBinding(this));
		add("Opcja dodatkowa", new ExtraFlagBinding(this));
		add("Przełącznik", new ToggleBinding(this));
		add("Wydruk", new PrintFlagBinding(this));
		add("Wydruk jednokrotny", new PrintOnceFlagBinding(this));
		add("Paragon", new ReceiptFlagBinding(this));
		add("Wyświetlanie", new DisplayFlagBinding(this));
		add("Pamięć podręczna", new CacheFlagBinding(this));
		add("Archiwizacja", new ArchiveFlagBinding(this));
		add("Import", new ImportFlagBinding(this));
		add("Synchronizacja", new SyncFlagBinding(this));
		add("Licznik", new CounterValueBinding(this));
		add("Indeks", new IndexValueBinding(this));
		add("Limit", new LimitValueBinding(this));
		add("Wartość liczbowa", new IntegerValueBinding(this));
		// If a size binding gives a Dimension, SettingField shows it as "width x height" text and
		// parses it back by splitting on x or X, e.g. "800x600" becomes 800 by 600; any other
		// number of parts throws NumberFormatException.
		add("Rozmiar okna", new WindowSizeBinding(this));
		add("Rozmiar panelu", new PanelSizeBinding(this));
		add("Rozmiar terminala", new TerminalSizeBinding(this));
		// background service
		add("Usługa włączona", new ServiceEnabledBinding(this));
		add("Usługa uruchomiona", new ServiceRunningBinding(this));
		add("Usługa: start automatyczny", new ServiceAutoBinding(this));
		add("Usługa: praca online", LoyaltyCheckBinding.serviceOnline(this));
		add("Usługa: synchronizacja", new ServiceSyncBinding(this));
		add("Usługa: stan", new ServiceStateBinding(this));
		// The third field built by a LoyaltyCheckBinding factory; its codes are 0 none, 1 manual,
		// 2 automatic.
		add("Import (0 brak, 1 ręczny, 2 automat)", LoyaltyCheckBinding.importMode(this));
	}

	/** The after-write step of the bindings that leave it to the page: writes the configuration. */
	@Override
	public void saveSettings() {
		// Goes back to contextProvider rather than the context field, and ends in
		// SessionContext.saveConfig, which calls ConfigSection.store; bindings of this page built
		// on SettingBinding reach it through refresh.
		contextProvider.getContext().saveConfig();
	}
}
