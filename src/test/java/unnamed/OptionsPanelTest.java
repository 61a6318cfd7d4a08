/*
 * Tests OptionsPanel and ParameterMapBinding against a pos.properties file in a temporary
 * directory. The two boolean constructor arguments choose which scopes of parameters the page
 * covers, as the parameter-table test shows for each combination. Edits go through controls found
 * by label prefix, ok() writes them and returns null or an error message, and a fresh
 * Configuration or a restart reads them back. The profile is reset after each test because one
 * test switches to the "kasa1" profile before reopening, and the profile outlives shutdown.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class OptionsPanelTest {

	@TempDir
	Path dir;

	@AfterEach
	void reset() {
		AppContext.shutdown();
		// The profile is context-wide state; leaving "kasa1" set would make later tests open
		// user-scoped settings.
		AppContext.setConfigProfile("");
	}

	/**
	 * Matches by prefix, so a label with extra trailing text is still found; throws an
	 * AssertionError naming the label when nothing matches.
	 */
	static SettingField field(SettingsPage page, String label) {
		for (SettingField field : page.getFields())
			if (field.getLabel().startsWith(label))
				return field;
		throw new AssertionError(label);
	}

	static String text(SettingsPage page, String label) {
		return ((JTextField) field(page, label).getControl()).getText();
	}

	static void type(SettingsPage page, String label, String text) {
		((JTextField) field(page, label).getControl()).setText(text);
	}

	private File open() throws Exception {
		File file = dir.resolve("pos.properties").toFile();
		AppContext.open(file.getPath());
		return file;
	}

	@Test
	void aFlagNumbersAndAChoiceAreWrittenAndShownAfterARestart() throws Exception {
		File file = open();
		OptionsPanel page = new OptionsPanel(false, true);
		((JCheckBox) field(page, "Autoryzacja graficzna").getControl()).setSelected(true);
		type(page, "Wartość 3", "42");
		// Conversions checked below: "7.9" is stored as the integer 7, "12,5" with a comma as
		// "12.5", login "1" as LOGIN, and toggle "1" as ToggleEnabled false.
		type(page, "Wartość 1", "7.9");
		type(page, "Wartość pozycji", "12,5");
		type(page, "Logowanie", "1");
		type(page, "Przełącznik", "1");
		assertNull(page.ok());

		Configuration saved = new Configuration(file, "");
		assertTrue(saved.getBoolean("Parameters.GraphicAuthorization", false));
		assertEquals(42, saved.getInt("Parameters.ThirdIntValue", 0));
		assertEquals(7, saved.getInt("Parameters.FirstIntValue", 0));
		assertEquals("12.5", saved.getString("Parameters.ItemValue", ""));
		assertEquals("LOGIN", saved.getString("Parameters.LoginType", ""));
		// Default true is passed so that the assertion proves false was actually written.
		assertFalse(saved.getBoolean("Parameters.ToggleEnabled", true));

		AppContext.shutdown();
		open();
		page = new OptionsPanel(false, true);
		assertTrue(((JCheckBox) field(page, "Autoryzacja graficzna").getControl()).isSelected());
		assertEquals("42", text(page, "Wartość 3"));
		assertEquals("7", text(page, "Wartość 1"));
		assertEquals("12.5", text(page, "Wartość pozycji"));
		// After the restart each conversion is reversed: LOGIN shows as "1" and the stored false
		// toggle also shows as "1".
		assertEquals("1", text(page, "Logowanie"));
		assertEquals("1", text(page, "Przełącznik"));
	}

	@Test
	void theWindowSizeIsTheMainWindowsSizeAtTheNextStart() throws Exception {
		File file = open();
		OptionsPanel page = new OptionsPanel(false, true);
		// With an empty file the window size starts at 1024x768.
		assertEquals("1024x768", text(page, "Rozmiar okna"));
		type(page, "Rozmiar okna", "800x600");
		assertNull(page.ok());
		AppContext.shutdown();
		// start, unlike open, builds the main frame, whose size comes from the value saved above.
		AppContext.start(file.getPath(), ApplicationType.MiniMarket);
		assertEquals(new Dimension(800, 600), AppContext.getMainController().getFrame().getSize());
	}

	@Test
	void anUnparsableNumberIsReportedAndNothingIsWritten() throws Exception {
		File file = open();
		OptionsPanel page = new OptionsPanel(false, true);
		((JCheckBox) field(page, "Opcja 2").getControl()).setSelected(true);
		type(page, "Wartość 3", "4x2");
		// "4x2" is refused, so the checked "Opcja 2" is neither written to the file nor applied to
		// the in-memory parameters.
		assertEquals("Nieprawidłowa wartość pola: Wartość 3", page.ok());
		assertFalse(new Configuration(file, "").contains("Parameters.SecondOption"));
		assertFalse(AppContext.getConfiguration().getParameters().isSecondOption());
	}

	/**
	 * getValue returns Object; the cast to a string map is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, String> table(OptionsPanel page) {
		return (Map<String, String>) new ParameterMapBinding(page).getValue();
	}

	@Test
	void theParameterTableListsTheScopesAskedForWithoutHiddenOnes() throws Exception {
		open();
		AppContext.getConfiguration().setString("Parameters.WidthSetting", "900");
		// (true, false) lists WidthSetting with its value and FortiethOption with an empty value,
		// but never the hidden panel key.
		Map<String, String> all = table(new OptionsPanel(true, false));
		assertEquals("900", all.get("Parameters.WidthSetting"));
		assertEquals("", all.get("Parameters.FortiethOption"));
		assertFalse(all.containsKey(PanelKeys.RcptPanel_SelfService_ShcutBtn.name()));

		Map<String, String> global = table(new OptionsPanel(false, true));
		assertTrue(global.containsKey("Parameters.FortiethOption"));
		assertFalse(global.containsKey("Parameters.WidthSetting"));
		// With no profile, (false, false) lists nothing; under profile "kasa1" it lists user-scope
		// keys such as WidthSetting but not FortiethOption.
		assertTrue(table(new OptionsPanel(false, false)).isEmpty());

		AppContext.shutdown();
		AppContext.setConfigProfile("kasa1");
		open();
		Map<String, String> user = table(new OptionsPanel(false, false));
		assertTrue(user.containsKey("Parameters.WidthSetting"));
		assertFalse(user.containsKey("Parameters.FortiethOption"));
	}

	@Test
	void aParameterThatCannotBeSavedIsReportedAndTheOthersAreStillWritten() throws Exception {
		File file = open();
		// Replacing the file with a directory of the same name makes writes to it fail.
		assertTrue(file.delete() && file.mkdir());
		OptionsPanel page = new OptionsPanel(false, true);
		Map<String, String> values = new HashMap<String, String>();
		values.put("Parameters.IntOption", "5");
		values.put("Parameters.ReceiptFooterExtra", "Dziękujemy");
		// setValue still applies the map to the in-memory parameters although the file cannot be
		// written.
		new ParameterMapBinding(page).setValue(values);
		assertEquals(5, AppContext.getConfiguration().getParameters().getIntOption());
		assertEquals("Dziękujemy", AppContext.getConfiguration().getParameters().getReceiptFooterExtra());

		((JCheckBox) field(page, "Opcja 39").getControl()).setSelected(true);
		String error = page.ok();
		assertNotNull(error);
		// The failing field is named by its label at the start of the message.
		assertTrue(error.startsWith("Nie zapisano pola Opcja 39"), error);
	}
}
