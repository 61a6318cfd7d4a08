/*
 * Checks the SettingsOwner page for one store. Flags, numbers, texts, sizes and choices are
 * written to general, printer and per-store keys and read back after a restart. The test also
 * covers refusal of an unparsable number, per-store separation, direct binding saves, the switch
 * between store and general mode keys, and the main window's menu entry. Each test opens the
 * context on a fresh temporary file, and saved() reads a key straight from it, giving null when
 * the key is absent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;
import pl.com.galnolix.pcpos7.application.main.CellLayout;
import pl.com.galnolix.pcpos7.application.main.ReceiptType;

class SettingsOwnerTest {

	@TempDir
	Path dir;
	File file;

	@BeforeEach
	void open() throws Exception {
		file = dir.resolve("pos.properties").toFile();
		AppContext.open(file.getPath());
	}

	@AfterEach
	void close() {
		AppContext.shutdown();
	}

	private void reopen() throws Exception {
		AppContext.shutdown();
		AppContext.open(file.getPath());
	}

	/**
	 * The store number picks the StoreSettings.<store> key prefix, and useStore chooses whether
	 * the mode switch uses the store key or the general one.
	 */
	private static SettingsOwner page(String store, boolean useStore) {
		return new SettingsOwner(AppContext.getInstance(), store, useStore);
	}

	private static SettingField field(SettingsOwner page, String label) {
		return page.getFields().stream().filter(f -> f.getLabel().equals(label)).findFirst().get();
	}

	private static void check(SettingsOwner page, String label) {
		((JCheckBox) field(page, label).getControl()).setSelected(true);
	}

	private static void type(SettingsOwner page, String label, String text) {
		((JTextField) field(page, label).getControl()).setText(text);
	}

	private String saved(String key) throws Exception {
		return new Configuration(file, "").getString(key, null);
	}

	@Test
	void eachKindRoundTripsThroughThePage() throws Exception {
		SettingsOwner page = page("1", true);
		check(page, "Raport");
		check(page, "Drukarka: logo");
		type(page, "Kolumna", "42");
		type(page, "Nazwa", "Sklep Zielony");
		type(page, "Wymiary okna", "800x600");
		((JComboBox<?>) field(page, "Rodzaj paragonu").getControl()).setSelectedItem(ReceiptType.Faktura);
		assertNull(page.ok());
		assertEquals("true", saved("GeneralSettings.ReportFlag"));
		assertEquals("true", saved("PrinterSettings.PrintLogo"));
		assertEquals("42", saved("GeneralSettings.Column"));
		assertEquals("Sklep Zielony", saved("GeneralSettings.Name"));
		// The size 800x600 is split into width 800 and height 600 keys, then joined back into one
		// text on reading.
		assertEquals("800", saved("GeneralSettings.DimensionWidth"));
		assertEquals("600", saved("GeneralSettings.DimensionHeight"));
		assertEquals("Faktura", saved("GeneralSettings.ReceiptType"));
		reopen();
		page = page("1", true);
		assertTrue(((JCheckBox) field(page, "Raport").getControl()).isSelected());
		assertTrue(((JCheckBox) field(page, "Drukarka: logo").getControl()).isSelected());
		assertEquals("42", ((JTextField) field(page, "Kolumna").getControl()).getText());
		assertEquals("Sklep Zielony", ((JTextField) field(page, "Nazwa").getControl()).getText());
		assertEquals("800x600", ((JTextField) field(page, "Wymiary okna").getControl()).getText());
		assertEquals(ReceiptType.Faktura, ((JComboBox<?>) field(page, "Rodzaj paragonu").getControl()).getSelectedItem());
	}

	@Test
	void anUnparsableNumberIsReportedAndNothingWritten() throws Exception {
		SettingsOwner page = page("1", true);
		check(page, "Raport");
		type(page, "Kolumna", "abc");
		assertTrue(page.ok().contains("Kolumna"));
		// The unparsable column stops the whole save, so even the report flag set before it is not
		// written.
		assertNull(saved("GeneralSettings.ReportFlag"));
	}

	@Test
	void storeSettingsAreKeptPerStore() throws Exception {
		SettingsOwner page = page("7", true);
		// A page for store 8 is created and dropped before store 7 is saved, showing the stores do
		// not share state.
		page("8", true);
		check(page, "Sklep: wydruk");
		check(page, "Sklep: parametr 1008");
		check(page, "Sklep: opcja 4");
		assertNull(page.ok());
		assertEquals("true", saved("StoreSettings.7.PrintFlag"));
		assertEquals("true", saved("StoreSettings.7.Param1008"));
		assertEquals("true", saved("StoreSettings.7.QuaternaryBool"));
		reopen();
		assertTrue(((JCheckBox) field(page("7", true), "Sklep: parametr 1008").getControl()).isSelected());
		// Store 8 never saved the parameter, so it reads as unselected after the restart.
		assertFalse(((JCheckBox) field(page("8", true), "Sklep: parametr 1008").getControl()).isSelected());
	}

	@Test
	void cellLayoutIsKeptInTheOwnersStore() throws Exception {
		ConfigBinding cells = field(page("7", true), "Sklep: układ komórek").getBinding();
		cells.setValue(new CellLayout[] { new CellLayout("1,1,0") });
		// save() on the binding writes the layout without the page's ok().
		cells.save();
		assertEquals("1,1,0", saved("StoreSettings.7.CellLayout"));
		assertEquals("1,1,0", ((CellLayout[]) cells.getValue())[0].toString());
	}

	@Test
	void modeSwitchIsTheStoresOrTheGeneralOne() throws Exception {
		SettingsOwner page = page("7", true);
		check(page, "Przełącznik trybu");
		assertNull(page.ok());
		// With useStore false the page reads the general key, which is still unset even though the
		// store key was just written.
		page = page("7", false);
		assertFalse(((JCheckBox) field(page, "Przełącznik trybu").getControl()).isSelected());
		check(page, "Przełącznik trybu");
		assertNull(page.ok());
		assertEquals("true", saved("StoreSettings.7.ModeSwitch"));
		assertEquals("true", saved("GeneralSettings.ModeSwitch"));
	}

	@Test
	void panelValuesRoundTrip() throws Exception {
		ConfigBinding panel = field(page("1", true), "Przyciski samoobsługi (prawy dół)").getBinding();
		panel.setValue(new SettingValue[] { new SettingValue("Gotowka"), new SettingValue("Karta") });
		panel.save();
		// The panel values are joined with semicolons in the file.
		assertEquals("Gotowka;Karta", saved("PanelKeys.RcptPanel_SelfService_BottomRight"));
		reopen();
		SettingField shown = field(page("1", true), "Przyciski samoobsługi (prawy dół)");
		// The text field shows the values as a bracketed, comma-separated list.
		assertEquals("[Gotowka, Karta]", ((JTextField) shown.getControl()).getText());
	}

	@Test
	void theMainWindowHasTheOperation() throws Exception {
		AppContext.shutdown();
		AppContext.start(file.getPath(), ApplicationType.MiniMarket);
		JMenuItem item = null;
		// Each top-level menu's first sub-element holds its entries, and the entry is matched by
		// component name, not by its text.
		for (MenuElement menu : AppContext.getMainController().getFrame().getJMenuBar().getSubElements())
			for (MenuElement entry : menu.getSubElements()[0].getSubElements())
				if ("settingsowner".equals(entry.getComponent().getName()))
					item = (JMenuItem) entry.getComponent();
		assertTrue(item.isEnabled());
	}
}
