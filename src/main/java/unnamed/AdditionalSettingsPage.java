package unnamed;

/**
 * The settings page of the bindings Option1Binding .. LocalValue3Binding: one field per binding,
 * in their order. The bindings reach the application config and the local config through
 * source.getSettings(). While skipSharedSets is true the page leaves the program-wide sets of
 * AppContext alone; while isLocked() is true the locked fields cannot be edited.
 */
public class AdditionalSettingsPage extends SettingsPage implements Bindable {

	private static final long serialVersionUID = 1L;

	/** Gives the settings the page edits. */
	interface Source {
		ModSettings getSettings();
	}

	final Source source;
	final boolean skipSharedSets;
	private final boolean locked;

	/** The page of the main window: its locked fields are locked while a configuration profile is in use. */
	public AdditionalSettingsPage() {
		// Locked while AppContext is in user mode. The main window never skips the shared sets.
		this(false, pl.com.galnolix.pcpos7.application.main.AppContext.isUserMode());
	}

	AdditionalSettingsPage(boolean skipSharedSets, boolean locked) {
		// One ModSettings serves the page's whole life. Every binding reads and writes this
		// object, and saveSettings saves it.
		ModSettings settings = new ModSettings();
		this.source = () -> settings;
		this.skipSharedSets = skipSharedSets;
		this.locked = locked;
		// The order of these calls is the order of the fields on the page. Moving one moves its
		// field.
		add("Opcja 1", new Option1Binding(this));
		add("Para wartości", new PairBinding(this));
		add("Tekst", new TextBinding(this));
		add("Opcja 2", new Option2Binding(this));
		add("Opcja 3", new Option3Binding(this));
		add("Wartość 1", new Value1Binding(this));
		add("Opcja 4", new Option4Binding(this));
		add("Opcja 5", new Option5Binding(this));
		add("Opcja 6", new Option6Binding(this));
		add("Rozmiar 1", new LocalSize1Binding(this));
		add("Tryb (numer)", new ModeBinding(this));
		add("Opcja 7", new Option7Binding(this));
		add("Opcja 8", new Option8Binding(this));
		add("Opcja lokalna 1", new LocalOption1Binding(this));
		add("Opcja 9", new Option9Binding(this));
		add("Wartość lokalna 1", new LocalValue1Binding(this));
		add("Wartość lokalna 2", new LocalValue2Binding(this));
		add("Opcja 10", new Option10Binding(this));
		add("Wartość 2", new Value2Binding(this));
		add("Opcja 11", new Option11Binding(this));
		add("Rozmiar 2", new LocalSize2Binding(this));
		add("Opcja 12", new Option12Binding(this));
		add("Opcja 13", new Option13Binding(this));
		add("Opcja lokalna 2", new LocalOption2Binding(this));
		add("Wartość złożona", new CompositeBinding(this));
		add("Kwota 1", new LocalAmount1Binding(this));
		add("Kwota 2", new LocalAmount2Binding(this));
		add("Opcja 14", new BlockOption4Binding(this));
		add("Opcja 15", new BlockOption6Binding(this));
		add("Opcja 16", new BlockOption7Binding(this));
		// The lockable fields are wrapped so they cannot be edited while locked. Their default is
		// false, which matches what their bindings read then.
		add(new BlockOption1Field(this, "Opcja 17", Boolean.FALSE, new BlockOption1Binding(this)));
		add("Opcja lokalna 3", new LocalOption3Binding(this));
		add(new BlockOption2Field(this, "Opcja 18", Boolean.FALSE, new BlockOption2Binding(this)));
		add(new BlockOption3Field(this, "Opcja 19", Boolean.FALSE, new BlockOption3Binding(this)));
		add(new BlockOption12Field(this, "Opcja 20", Boolean.FALSE, new BlockOption12Binding(this)));
		add(new BlockOption5Field(this, "Opcja 21", Boolean.FALSE, new BlockOption5Binding(this)));
		add("Opcja 22", new BlockOption8Binding(this));
		add("Lista lokalna", new LocalListBinding(this));
		add(new BlockOption9Field(this, "Opcja 23", Boolean.FALSE, new BlockOption9Binding(this)));
		add("Opcja 24", new BlockOption10Binding(this));
		add("Opcja 25", new BlockOption11Binding(this));
		add("Opcja 26", new BlockOption13Binding(this));
		add("Opcja 27", new BlockOption14Binding(this));
		add("Opcja lokalna 4", new LocalOption4Binding(this));
		add("Opcja lokalna 5", new LocalOption5Binding(this));
		add("Opcja lokalna 6", new LocalOption6Binding(this));
		// The label's numbers match ZeroPriceMode's ordinals.
		add("Wybór (0 nie, 1 tak, 2 z ceną zero)", new ZeroPriceModeBinding(this));
		add("Wartość lokalna 3", new LocalValue3Binding(this));
	}

	/** Whether the locked fields are locked (their flags then read as false). */
	boolean isLocked() {
		return locked;
	}

	@Override
	public void saveSettings() {
		// Saves the whole shared settings object, so one call persists every field the bindings
		// wrote.
		source.getSettings().save();
	}
}
