/*
 * Checks the SettingsModule page: each flag, number, text and choice is written under its key in
 * the properties file and shown again after the context is reopened. An invalid value or a failed
 * write is reported by ok() as a message. Each test opens the context on a file in a fresh
 * temporary folder, and stored() reads keys back from that file, so null means the key was never
 * written.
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

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class SettingsModuleTest {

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

	private static SettingField field(SettingsModule page, String label) {
		// Fails with NoSuchElementException when no field has this exact label.
		return page.getFields().stream().filter(f -> f.getLabel().equals(label)).findFirst().get();
	}

	private static SettingsModule page() {
		// The page is given AppContext::getSessionContext as a supplier, not a session context
		// object.
		return new SettingsModule(AppContext::getSessionContext);
	}

	/** The page again after a restart of the context over the same file. */
	private SettingsModule reopened() throws Exception {
		AppContext.shutdown();
		AppContext.open(file.getPath());
		return page();
	}

	private String stored(String key) throws Exception {
		return new Configuration(file, "").getString(key, null);
	}

	@Test
	void mainWindowOffersThePage() throws Exception {
		AppContext.shutdown();
		AppContext.launch(file.getPath(), false, ApplicationType.MiniMarket);
		JMenuItem item = TestMenus.item("UstawieniaStanowiska");
		assertEquals("Ustawienia stanowiska", item.getText());
		assertTrue(item.isEnabled());
		// The count of fields is part of the test, so adding or removing a field on the page means
		// changing 88 here.
		assertEquals(88, page().getFields().size());
	}

	@Test
	void flagRoundTrip() throws Exception {
		SettingsModule page = page();
		((JCheckBox) field(page, "Czytnik kart").getControl()).setSelected(true);
		((JCheckBox) field(page, "Archiwizacja").getControl()).setSelected(true);
		assertNull(page.ok());
		assertEquals("true", stored("CardReader"));
		assertEquals("true", stored("PosConfig.ArchiveFlag"));
		page = reopened();
		assertTrue(((JCheckBox) field(page, "Czytnik kart").getControl()).isSelected());
		assertTrue(((JCheckBox) field(page, "Archiwizacja").getControl()).isSelected());
	}

	@Test
	void numberAndTextRoundTrip() throws Exception {
		SettingsModule page = page();
		((JTextField) field(page, "Domyślna ilość").getControl()).setText("5");
		((JTextField) field(page, "Nazwa firmy").getControl()).setText("Sklep Pod Lipą");
		((JTextField) field(page, "Rozmiar panelu").getControl()).setText("300x200");
		assertNull(page.ok());
		assertEquals("5", stored("SessionConfig.DefaultQuantity"));
		assertEquals("Sklep Pod Lipą", stored("SessionConfig.CompanyName"));
		// A size typed as 300x200 stores its second number, 200, as the panel height, and after a
		// restart the field shows 300x200 again.
		assertEquals("200", stored("PosConfig.PanelHeight"));
		page = reopened();
		assertEquals("5", ((JTextField) field(page, "Domyślna ilość").getControl()).getText());
		assertEquals("Sklep Pod Lipą", ((JTextField) field(page, "Nazwa firmy").getControl()).getText());
		assertEquals("300x200", ((JTextField) field(page, "Rozmiar panelu").getControl()).getText());
	}

	@Test
	void choiceRoundTrip() throws Exception {
		SettingsModule page = page();
		((JComboBox<?>) field(page, "Program lojalnościowy").getControl()).setSelectedItem(LoyaltyProgram.DEDICATED_XML);
		((JTextField) field(page, "Szuflada (0 brak, 1 drukarka, 2 port COM)").getControl()).setText("2");
		assertNull(page.ok());
		assertEquals("DEDICATED_XML", stored("PosConfig.SelectedProgram"));
		assertEquals("SERIAL_PORT", stored("ApplicationConfig.CashDrawerMode"));
		page = reopened();
		assertEquals(LoyaltyProgram.DEDICATED_XML, ((JComboBox<?>) field(page, "Program lojalnościowy").getControl()).getSelectedItem());
		assertEquals("2", ((JTextField) field(page, "Szuflada (0 brak, 1 drukarka, 2 port COM)").getControl()).getText());
	}

	@Test
	void lettersInANumberFieldWriteNothing() throws Exception {
		SettingsModule page = page();
		((JCheckBox) field(page, "Skaner").getControl()).setSelected(true);
		((JTextField) field(page, "Licznik").getControl()).setText("abc");
		assertEquals("Nieprawidłowa wartość pola: Licznik", page.ok());
		assertNull(stored("SessionConfig.ScannerEnabled"));
		assertFalse(AppContext.getSessionContext().getConfig().isScannerEnabled());
	}

	@Test
	void ticketOpenWritesBackWhatItReads() throws Exception {
		SettingsModule page = page();
		TicketOpenBinding binding = new TicketOpenBinding(page);
		// Setting 0 leaves ticket-open on, and getValue() then gives back the same 0.
		binding.setValue(0);
		assertEquals(0, binding.getValue());
		assertTrue(AppContext.getSessionContext().getConfig().isTicketOpen());
		// Writing back the value just read must not change the stored flag.
		binding.setValue(binding.getValue());
		assertTrue(AppContext.getSessionContext().getConfig().isTicketOpen());
	}

	@Test
	void receiptPrintPolicyWritesBackWhatItReads() throws Exception {
		ReceiptPrintPolicyBinding binding = new ReceiptPrintPolicyBinding(page());
		// Writing back the value just read must keep every policy as it was.
		for (ReceiptPrintPolicy policy : ReceiptPrintPolicy.values()) {
			AppContext.getSessionContext().getApplicationConfig().setReceiptPrintPolicy(policy);
			binding.setValue(binding.getValue());
			assertEquals(policy, AppContext.getSessionContext().getApplicationConfig().getReceiptPrintPolicy());
		}
	}

	@Test
	void failedServiceWriteIsReportedAndPutBack() throws Exception {
		SettingsModule page = page();
		((JCheckBox) field(page, "Usługa uruchomiona").getControl()).setSelected(true);
		// The properties file is replaced by a folder of the same name, so writing the service
		// flag fails.
		assertTrue(file.delete() && file.mkdir());
		String error = page.ok();
		// The error names the field whose write failed.
		assertTrue(error.startsWith("Nie zapisano pola Usługa uruchomiona: "), error);
		// A new page shows the box cleared, so the failed value was not kept.
		assertFalse(((JCheckBox) field(page(), "Usługa uruchomiona").getControl()).isSelected());
		// The folder is removed again, so the next save can create the file.
		assertTrue(file.delete());
		AdditionalSettingsPage other = new AdditionalSettingsPage();
		((JCheckBox) other.getFields().get(0).getControl()).setSelected(true);
		assertNull(other.ok());
		// The other page saves without error, but the service key is still absent from the file.
		assertNull(stored("ServiceConfig.ServiceRunning"));
	}
}
