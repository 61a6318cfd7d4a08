/*
 * Exercises QuickMovePanel, which turns a typed or scanned code into a move document whose source
 * product moves to the target product named by a pattern row. Each test opens its own H2 in-memory
 * database with batch tracking on and any extra settings appended, and fills it with the same
 * products, barcodes, batches and pattern. Answers stands in for the user, recording error titles
 * and info messages and returning queued text answers in order. The static sql, one and button
 * helpers are also used by other test classes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.minimarket.application.StoreViews;
import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class QuickMoveTest {

	/**
	 * Incremented on each open, so every test gets a new database name and never sees rows left by
	 * another.
	 */
	private static int databases;

	@TempDir
	Path dir;

	/** Records the messages and answers the questions instead of a user. */
	static class Answers extends MessageDialog {
		final List<String> errors = new ArrayList<String>();
		final List<String> infos = new ArrayList<String>();
		final List<String> texts = new ArrayList<String>();

		@Override
		public void showError(String title, String message) {
			// Stores the title, not the message; the refusal checks compare these titles.
			errors.add(title);
		}

		@Override
		public void showInfo(String title, String message) {
			infos.add(message);
		}

		@Override
		public String askText(String title, String label, String initial) {
			// Answers in queued order; a question asked with nothing queued throws
			// IndexOutOfBoundsException and fails the test.
			return texts.remove(0);
		}
	}

	private final Answers answers = new Answers();
	private PanelDialog dialog;
	private QuickMovePanel panel;

	/** Jogurt (code 5900001, batch P001 of 10 at 2.50) moves to Jogurt -50% at half its 4.00; Kefir has no pattern. */
	private void open(String settings, boolean window) throws Exception {
		Path file = dir.resolve("mm.properties");
		// The appended settings follow batch tracking, so each test adds its own keys.
		Files.writeString(file, "Database_Url=jdbc:h2:mem:quickmove_" + (++databases) + ";MODE=MSSQLServer\nDocuments_BatchTracking=true\n" + settings);
		if (window)
			AppContext.start(file.toString(), ApplicationType.values()[0]);
		else
			AppContext.open(file.toString());
		// Jogurt has barcode 5900001 and batch P001 of 10 at 2.50; Kefir has a barcode and batch
		// but no pattern; the pattern factor is 0.5.
		sql("insert into Towary (Id, Nazwa, CenaZakupu, CenaSprzedazy) values (1, 'Jogurt', 2.5, 4), (2, 'Jogurt -50%', 2.5, 4), (3, 'Kefir', 2, 3)",
				"insert into KodyTowarow (TowarId, Kod) values (1, '5900001'), (3, '5900003')",
				"insert into PrtMag (TowId, PMId, MagId, Status, Ilosc, Pozostalo, Data, NrPartii, CenaZak) values (1, 1, 1, 1, 10, 10, '2024-01-01', 'P001', 2.5),"
						+ " (3, 1, 1, 1, 5, 5, '2024-01-01', 'K001', 2)",
				"insert into WzorcePrzesuniec (Nazwa, TowarZrodlowyId, TowarDocelowyId, Wspolczynnik) values ('Przecena 50%', 1, 2, 0.5)");
	}

	static void sql(String... lines) throws Exception {
		try (Statement statement = AppContext.getDatabase().createStatement()) {
			for (String line : lines)
				statement.execute(line);
		}
	}

	static String one(String sql) throws Exception {
		// Returns the first column of the first row, or null when the query finds no rows.
		try (Statement statement = AppContext.getDatabase().createStatement(); var rows = statement.executeQuery(sql)) {
			return rows.next() ? rows.getString(1) : null;
		}
	}

	private void show() throws Exception {
		EventQueue.invokeAndWait(() -> {
			dialog = new PanelDialog(null);
			panel = new QuickMovePanel(answers);
			dialog.showPanel(panel, false);
		});
	}

	/**
	 * Depth-first search for a button with exactly this text; returns null when none exists.
	 */
	static AbstractButton button(Container parent, String text) {
		for (Component c : parent.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
			if (c instanceof Container && button((Container) c, text) != null)
				return button((Container) c, text);
		}
		return null;
	}

	@AfterEach
	void close() throws Exception {
		// dialog stays null in tests that never showed the panel.
		EventQueue.invokeAndWait(() -> {
			if (dialog != null)
				dialog.closeDialog();
			AppContext.shutdown();
		});
	}

	@Test
	void typedCodeAndKeypadQuantitySaveTheTwoLineMoveDocument() throws Exception {
		open("Documents_BatchNumbering=MANUAL\n", false);
		show();
		// The first queued answer supplies the quantity 2 for the keypad click; the empty one
		// answers the next question asked.
		answers.texts.add("2");
		answers.texts.add("");
		EventQueue.invokeAndWait(() -> {
			panel.barcodeField.setText("5900001");
			((AbstractButton) ((Container) dialog.getContent().getComponent(1)).getComponent(5)).doClick();
			button(dialog.getContent(), "Utwórz").doClick();
		});
		assertEquals(List.of(), answers.errors);
		// The first document of the year is numbered PTP/1 followed by the current year.
		assertEquals("Dokument przesunięcia towarów przecenionych o numerze: PTP/1/" + DateUtil.instance().today().format("yyyy") + " został zapisany.",
				answers.infos.get(0));
		assertEquals("1013", one("select Rodzaj from Dokumenty"));
		// Source line: 2 at purchase price 2.50; target line: 2 at 4.00 times factor 0.5, giving
		// 2.0000.
		assertEquals("1 SOURCE 2.000 2.5000 | 2 TARGET 2.000 2.0000",
				one("select listagg(TowId || ' ' || Rola || ' ' || Ilosc || ' ' || Cena, ' | ') within group (order by Kolejnosc) from PozycjeDokumentow"));
		// Batch P001 drops from 10 to 8, one batch entry records -2, and stock shows -2 for the
		// source and +2 for the target.
		assertEquals("8.000", one("select Pozostalo from PrtMag where PMId = 1"));
		assertEquals("1 -2.000", one("select PMId || ' ' || IloscPrt from RozPrtMag where Znaczenie = 0 and Kolejnosc = 1"));
		assertEquals("-2.000 2.000", one("select listagg(Ilosc, ' ') within group (order by TowarId) from Stany"));
		// A saved document closes the dialog.
		assertFalse(dialog.getDialog().isDisplayable());
	}

	@Test
	void scannedBatchCodeIsTheSourceLinesBatchNumber() throws Exception {
		open("Documents_NoStockCheck=true\n", false);
		show();
		answers.texts.add("");
		// Scanning P001 alone finds Jogurt through its batch, and that batch number is kept on the
		// source line.
		assertTrue(AppContext.getScannerManager().scan("P001"));
		// Drains the events queued by the scan before the database is read.
		EventQueue.invokeAndWait(() -> { });
		assertEquals(List.of(), answers.errors);
		assertEquals("P001", one("select NrPartii from PozycjeDokumentow where Rola = 'SOURCE'"));
	}

	@Test
	void anAutomaticNumberAfterADeleteRepeatsNoneInUse() throws Exception {
		open("Documents_Edit=true\n", false);
		// Three documents are made, then before the fourth the second list row is deleted; the
		// fourth gets PTP/4, not PTP/3, which is still in use.
		for (int i = 0; i < 4; i++) {
			if (i == 3)
				EventQueue.invokeAndWait(() -> {
					JDialog view = StoreViews.documents(AppContext.getDataService());
					MoveDocumentTest.find(view, JTable.class, null).setRowSelectionInterval(1, 1);
					MoveDocumentTest.find(view, AbstractButton.class, "Usuń").doClick();
					view.dispose();
				});
			show();
			answers.texts.add("");
			assertTrue(AppContext.getScannerManager().scan("P001"));
			EventQueue.invokeAndWait(() -> { });
		}
		String year = "/" + DateUtil.instance().today().format("yyyy");
		assertEquals("PTP/1" + year + " PTP/3" + year + " PTP/4" + year, one("select listagg(Numer, ' ') within group (order by Id) from Dokumenty"));
	}

	@Test
	void eachRefusalLeavesThePanelOpenAndSavesNothing() throws Exception {
		open("", false);
		show();
		// Each case holds barcode, quantity and the expected error title; submitBarcode is called
		// directly instead of clicking.
		String[][] cases = { { "", "1", "Nie wprowadzono kodu kreskowego" }, { "5900001", "0", "Wprowadzono nieprawidłową ilość" },
				{ "123", "1", "Nie znaleziono towaru o podanym kodzie kreskowym i numerze partii" }, { "5900003", "1", "Nie znaleziono wzorca dla dokumentu przesunięcia" },
				{ "5900001", "11", "Niewystarczający stan towaru" }, { "5900001", "99999", "Błąd" } };
		for (String[] c : cases) {
			answers.errors.clear();
			EventQueue.invokeAndWait(() -> {
				panel.barcodeField.setText(c[0]);
				((javax.swing.JTextField) ((Container) dialog.getContent().getComponent(1)).getComponent(4)).setText(c[1]);
				panel.submitBarcode(c[0]);
			});
			assertEquals(List.of(c[2]), answers.errors, c[0]);
		}
		// No case saved a document, and every refusal left the dialog open.
		assertEquals("0", one("select count(*) from Dokumenty"));
		assertTrue(dialog.getDialog().isDisplayable());
	}

	@Test
	void operationLineOpensThePanelModalAndClosingEndsItsScannerListening() throws Exception {
		open("", true);
		// invokeLater, because the item opens a modal dialog that would block until closed.
		EventQueue.invokeLater(TestMenus.item("NewProductTransferQuick")::doClick);
		JDialog modal = TestMenus.dialog("Szybkie przesunięcie wg wzorca");
		assertTrue(modal.isModal());
		// Dispatching WINDOW_CLOSING acts like the user closing the window; after the drain a scan
		// returns false, so the panel no longer takes scanned codes.
		EventQueue.invokeAndWait(() -> modal.dispatchEvent(new WindowEvent(modal, WindowEvent.WINDOW_CLOSING)));
		EventQueue.invokeAndWait(() -> { });
		assertFalse(modal.isDisplayable());
		assertFalse(AppContext.getScannerManager().scan("5900001"));
	}
}
