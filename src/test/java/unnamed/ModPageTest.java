/*
 * Tests AdditionalSettingsPage against a settings file in a temporary directory. Each test opens
 * AppContext on mm.properties, builds a page, edits controls found by their exact label, calls
 * ok(), then reads the file back through a fresh Configuration. ok() returns null when every field
 * was written, or a message naming the field that failed. AppContext is shut down after each test,
 * so the tests that reopen it mid-test still leave a clean start for the next one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;

class ModPageTest {

	/**
	 * JUnit supplies a new directory for each test, so every test starts without a stored settings
	 * file.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void close() {
		// Runs even after a failed assertion, so a context left open by a failing test cannot leak
		// into the next test.
		AppContext.shutdown();
	}

	/**
	 * The file need not exist yet; the returned File is both where ok() writes and what the checks
	 * read back.
	 */
	private File open() throws Exception {
		File file = dir.resolve("mm.properties").toFile();
		AppContext.open(file.getPath());
		return file;
	}

	private static SettingField field(AdditionalSettingsPage page, String label) {
		// get() throws when no field has exactly this label, so a renamed label fails here rather
		// than later as a null.
		return page.getFields().stream().filter(f -> f.getLabel().equals(label)).findFirst().get();
	}

	@Test
	void pageWritesEditedFieldsAndShowsThemAfterRestart() throws Exception {
		File file = open();
		AdditionalSettingsPage page = new AdditionalSettingsPage();
		// With an empty file "Opcja 14" starts checked; it is backed by ck.BlockOption4 stored
		// inverted, so unchecking it below must store true.
		assertEquals(Boolean.TRUE, ((JCheckBox) field(page, "Opcja 14").getControl()).isSelected());
		((JCheckBox) field(page, "Opcja 1").getControl()).setSelected(true);
		((JCheckBox) field(page, "Opcja 14").getControl()).setSelected(false);
		((JTextField) field(page, "Tryb (numer)").getControl()).setText("2");
		((JTextField) field(page, "Rozmiar 1").getControl()).setText("640x480");
		assertNull(page.ok());
		// A new Configuration reads from disk, so the checks see what was persisted rather than
		// the context's in-memory values.
		Configuration saved = new Configuration(file, "");
		assertTrue(saved.getBoolean("ck.Option1", false));
		assertTrue(saved.getBoolean("ck.BlockOption4", false), "an inverted flag stores the negation");
		assertEquals("Tryb2", saved.getString("ck.Mode", ""));
		assertEquals(640, saved.getInt("LocalConfig.Size1.Width", 0));
		assertEquals(480, saved.getInt("LocalConfig.Size1.Height", 0));
		// Reopening proves the page rebuilds its controls from the stored keys, reversing each
		// conversion: Tryb2 shows as "2" and the width and height join back into "640x480".
		AppContext.shutdown();
		open();
		page = new AdditionalSettingsPage();
		assertTrue(((JCheckBox) field(page, "Opcja 1").getControl()).isSelected());
		assertFalse(((JCheckBox) field(page, "Opcja 14").getControl()).isSelected());
		assertEquals("2", ((JTextField) field(page, "Tryb (numer)").getControl()).getText());
		assertEquals("640x480", ((JTextField) field(page, "Rozmiar 1").getControl()).getText());
	}

	@Test
	void aFailedFieldSetsBackTheFieldsWrittenBeforeIt() throws Exception {
		File file = open();
		// Taken before any edit, so the whole file can be compared after the failed ok().
		java.util.Properties before = new Configuration(file, "").snapshot();
		AdditionalSettingsPage page = new AdditionalSettingsPage();
		((JCheckBox) field(page, "Opcja 1").getControl()).setSelected(true);
		((JTextField) field(page, "Tryb (numer)").getControl()).setText("7");
		// "7" parses as a number but is still refused for this field; Option1 was written before
		// it and must be undone.
		assertTrue(page.ok().startsWith("Nie zapisano pola Tryb (numer): "));
		// Comparing the whole property set shows the earlier write was rolled back, not merely
		// absent from one key.
		assertEquals(before, new Configuration(file, "").snapshot());
		page = new AdditionalSettingsPage();
		assertFalse(((JCheckBox) field(page, "Opcja 1").getControl()).isSelected());
		assertEquals("0", ((JTextField) field(page, "Tryb (numer)").getControl()).getText());
	}

	@Test
	void lockedFieldReadsFalseAndKeepsItsStoredValue() throws Exception {
		File file = open();
		AppContext.getConfiguration().setBoolean("ck.BlockOption1", true);
		// Under (false, true) "Opcja 17" is shown disabled and unchecked even though its stored
		// key ck.BlockOption1 is true.
		AdditionalSettingsPage page = new AdditionalSettingsPage(false, true);
		JCheckBox locked = (JCheckBox) field(page, "Opcja 17").getControl();
		assertFalse(locked.isSelected());
		assertFalse(locked.isEnabled());
		// A disabled box can still be selected in code; ok() must leave its stored true untouched
		// while saving the enabled Option1.
		locked.setSelected(true);
		((JCheckBox) field(page, "Opcja 1").getControl()).setSelected(true);
		assertNull(page.ok());
		Configuration saved = new Configuration(file, "");
		assertTrue(saved.getBoolean("ck.BlockOption1", false));
		assertTrue(saved.getBoolean("ck.Option1", false));
	}

	@Test
	void unparsableNumberIsReportedAndNothingWritten() throws Exception {
		File file = open();
		AdditionalSettingsPage page = new AdditionalSettingsPage();
		((JCheckBox) field(page, "Opcja 1").getControl()).setSelected(true);
		((JTextField) field(page, "Tryb (numer)").getControl()).setText("dwa");
		// Text that is not a number is refused before anything is written, so Option1, checked in
		// the same edit, never reaches the file.
		assertEquals("Nieprawidłowa wartość pola: Tryb (numer)", page.ok());
		assertFalse(new Configuration(file, "").contains("ck.Option1"));
	}

	@Test
	void compositeTakesTheProgramWideSetsOnlyWhileWIsFalse() throws Exception {
		open();
		// The default page shows this program-wide set in the composite text; the (true, false)
		// page shows both sets empty.
		AppContext.getConfiguration().setString("AppContext.PrimarySet", "7");
		String shown = ((JTextField) field(new AdditionalSettingsPage(), "Wartość złożona").getControl()).getText();
		assertTrue(shown.endsWith(", [7], []"), shown);
		shown = ((JTextField) field(new AdditionalSettingsPage(true, false), "Wartość złożona").getControl()).getText();
		assertTrue(shown.endsWith(", [], []"), shown);
	}
}
