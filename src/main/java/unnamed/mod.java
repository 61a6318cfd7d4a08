package unnamed;

/**
 * The settings page of the obfuscated bindings (mpo .. mrp): one field per binding, in their
 * order. The bindings reach the application config and the local config through b.a(). While
 * w is true the page leaves the program-wide sets of AppContext alone; while x() is true the
 * locked fields cannot be edited.
 */
public class mod extends SettingsPage implements Bindable {

	private static final long serialVersionUID = 1L;

	/** Gives the settings the page edits. */
	interface Source {
		ModSettings a();
	}

	final Source b;
	final boolean w;
	private final boolean locked;

	/** The page of the main window: its locked fields are locked while a configuration profile is in use. */
	public mod() {
		this(false, pl.com.galnolix.pcpos7.application.main.AppContext.isUserMode());
	}

	mod(boolean w, boolean locked) {
		ModSettings settings = new ModSettings();
		this.b = () -> settings;
		this.w = w;
		this.locked = locked;
		add("Opcja 1", new mpo(this));
		add("Para wartości", new mpp(this));
		add("Tekst", new mpq(this));
		add("Opcja 2", new mpr(this));
		add("Opcja 3", new mps(this));
		add("Wartość 1", new mpt(this));
		add("Opcja 4", new mpu(this));
		add("Opcja 5", new mpv(this));
		add("Opcja 6", new mpw(this));
		add("Rozmiar 1", new mpx(this));
		add("Tryb (numer)", new mpy(this));
		add("Opcja 7", new mpz(this));
		add("Opcja 8", new mqa(this));
		add("Opcja lokalna 1", new mqb(this));
		add("Opcja 9", new mqc(this));
		add("Wartość lokalna 1", new mqd(this));
		add("Wartość lokalna 2", new mqe(this));
		add("Opcja 10", new mqf(this));
		add("Wartość 2", new mqg(this));
		add("Opcja 11", new mqh(this));
		add("Rozmiar 2", new mqi(this));
		add("Opcja 12", new mqj(this));
		add("Opcja 13", new mqk(this));
		add("Opcja lokalna 2", new mql(this));
		add("Wartość złożona", new mqm(this));
		add("Kwota 1", new mqn(this));
		add("Kwota 2", new mqo(this));
		add("Opcja 14", new mqp(this));
		add("Opcja 15", new mqq(this));
		add("Opcja 16", new mqr(this));
		add(new mqu(this, "Opcja 17", Boolean.FALSE, new mqs(this)));
		add("Opcja lokalna 3", new mqt(this));
		add(new mqw(this, "Opcja 18", Boolean.FALSE, new mqv(this)));
		add(new mqy(this, "Opcja 19", Boolean.FALSE, new mqx(this)));
		add(new mra(this, "Opcja 20", Boolean.FALSE, new mqz(this)));
		add(new mrc(this, "Opcja 21", Boolean.FALSE, new mrb(this)));
		add("Opcja 22", new mrd(this));
		add("Lista lokalna", new mre(this));
		add(new mrg(this, "Opcja 23", Boolean.FALSE, new mrf(this)));
		add("Opcja 24", new mrh(this));
		add("Opcja 25", new mri(this));
		add("Opcja 26", new mrj(this));
		add("Opcja 27", new mrk(this));
		add("Opcja lokalna 4", new mrl(this));
		add("Opcja lokalna 5", new mrm(this));
		add("Opcja lokalna 6", new mrn(this));
		add("Wybór (0 nie, 1 tak, 2 z ceną zero)", new mro(this));
		add("Wartość lokalna 3", new mrp(this));
	}

	/** Whether the locked fields are locked (their flags then read as false). */
	boolean x() {
		return locked;
	}

	@Override
	public void saveSettings() {
		b.a().i();
	}
}
