/*
 * Checks that the SettingsContext page writes its flags, numbers, texts and choices into the
 * properties file and shows them again after the context is reopened over that file. Each test
 * opens the context on a file in a fresh temporary folder and shuts it down afterwards. Fields are
 * found by label through helpers shared with OptionsPanelTest, and ok() returning null means the
 * page was accepted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.OptionsPanelTest.field;
import static unnamed.OptionsPanelTest.text;
import static unnamed.OptionsPanelTest.type;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;

class SettingsContextTest {

	@TempDir
	Path dir;

	@AfterEach
	void reset() {
		AppContext.shutdown();
	}

	/**
	 * The file does not exist yet when the context opens it, so every field starts from its
	 * default.
	 */
	private File open() throws Exception {
		File file = dir.resolve("pos.properties").toFile();
		AppContext.open(file.getPath());
		return file;
	}

	private static JCheckBox box(SettingsPage page, String label) {
		return (JCheckBox) field(page, label).getControl();
	}

	@Test
	void aFlagNumberTextChoiceAndTabAreWrittenAndShownAfterARestart() throws Exception {
		File file = open();
		SettingsContext page = new SettingsContext();
		// The safe tab starts out selected, so clearing it proves a false value is written rather
		// than just left unset.
		assertTrue(box(page, "Zakładka: Sejf").isSelected());
		box(page, "Zakładka: Sejf").setSelected(false);
		box(page, "Paragon: automatycznie").setSelected(true);
		type(page, "Liczba", "15");
		type(page, "Tekst", "Kasa 1");
		type(page, "Stanowisko: tekst", "Sala");
		((JComboBox<?>) field(page, "Zakładka na starcie").getControl()).setSelectedItem(TabKind.Tab_Bill);
		// ok() writes the values, and a new Configuration below reads them straight from the file.
		assertNull(page.ok());

		Configuration saved = new Configuration(file, "");
		assertFalse(saved.getBoolean("ReceiptSettings.Tab_Safe", true));
		assertTrue(saved.getBoolean("ReceiptSettings.AutoFlag", false));
		assertEquals(15, saved.getInt("ReceiptSettings.IntegerValue", 0));
		assertEquals("Kasa 1", saved.getString("ReceiptSettings.TextValue", ""));
		assertEquals("Sala", saved.getString("StationSettings.StringValue", ""));
		assertEquals("Tab_Bill", saved.getString("ReceiptSettings.SelectedTab", ""));

		// Reopening over the same file shows that the values come back from disk, not from the
		// page object.
		AppContext.shutdown();
		open();
		page = new SettingsContext();
		assertFalse(box(page, "Zakładka: Sejf").isSelected());
		assertTrue(box(page, "Zakładka: Rachunek").isSelected());
		assertTrue(box(page, "Paragon: automatycznie").isSelected());
		assertEquals("15", text(page, "Liczba"));
		assertEquals("Kasa 1", text(page, "Tekst"));
		assertEquals("Sala", text(page, "Stanowisko: tekst"));
		assertEquals(TabKind.Tab_Bill, ((JComboBox<?>) field(page, "Zakładka na starcie").getControl()).getSelectedItem());
	}

	@Test
	void theItemListAndCategoryTabsAreOneChoiceOfAtMostOne() throws Exception {
		open();
		SettingsContext page = new SettingsContext();
		// The item list and category tabs share one numeric field, which starts at 1. Typing 2
		// below turns on the category tab and turns off the item list.
		assertEquals("1", text(page, "Zakładka towarów"));
		type(page, "Zakładka towarów", "2");
		assertNull(page.ok());
		ReceiptSettings settings = AppContext.getSettings().getReceiptSettings();
		assertTrue(settings.isTabVisible(TabKind.Tab_Category));
		assertFalse(settings.isTabVisible(TabKind.Tab_ItemList));
		// A new page shows 2 again, read back from the settings just written.
		assertEquals("2", text(new SettingsContext(), "Zakładka towarów"));
	}

	@Test
	void aModeThatTheProgramDoesNotOfferIsShownAsTwo() throws Exception {
		open();
		// TABLES is a mode the page does not list, and the field shows it as 2.
		AppContext.getSettings().getReceiptSettings().setReceiptMode(ReceiptMode.TABLES);
		assertEquals("2", text(new SettingsContext(), "Tryb paragonu"));
	}

	@Test
	void anUnreadableOperationListIsReset() throws Exception {
		open();
		// The stored text is not a list the page can read.
		AppContext.getConfiguration().setString("StationSettings.Operations", "x:Sprzedaż");
		SettingsContext page = new SettingsContext();
		assertEquals("", text(page, "Stanowisko: operacje"));
		// After the page is built, the key reads back as an empty string, not null, so the
		// unreadable list was overwritten with an empty one rather than removed.
		assertEquals("", AppContext.getConfiguration().getString("StationSettings.Operations", null));
	}
}
