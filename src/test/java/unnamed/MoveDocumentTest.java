/*
 * Drives the move-document editor through Swing against an H2 in-memory database named in the
 * properties file. One test opens the editor from the documents list of a started application; the
 * other builds MoveDocumentPanel directly inside a PanelDialog. Rows are inserted with
 * QuickMoveTest.sql, dialogs are awaited by title with TestMenus.dialog, and components are
 * located by type and name with find. Clicks that open a modal dialog are posted with invokeLater
 * so the test thread can go on to wait for that dialog, while checks of component state run inside
 * invokeAndWait.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.minimarket.application.StoreViews;
import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class MoveDocumentTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		// Disposing every window on the event thread closes any modal dialog a failed test left
		// open before the context is shut down.
		EventQueue.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
			AppContext.shutdown();
		});
	}

	/**
	 * Depth-first search returning the first component of the type whose name matches, or of any
	 * name when name is null; the unchecked cast is guarded by isInstance.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Container container, Class<T> type, String name) {
		for (Component child : container.getComponents()) {
			// A match is tested before descending, so an outer component wins over a nested one of
			// the same type.
			if (type.isInstance(child) && (name == null || name.equals(child.getName())))
				return (T) child;
			if (child instanceof Container) {
				T found = find((Container) child, type, name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Clicks the number button and answers the number dialog with the text. */
	static void enterNumber(JDialog editor, String text) throws Exception {
		// invokeLater, because the click opens a modal dialog that blocks its event handler until
		// closed; waiting on it here would never return.
		EventQueue.invokeLater(find(editor, AbstractButton.class, "Numer")::doClick);
		JDialog input = TestMenus.dialog("Wprowadź numer dokumentu");
		EventQueue.invokeAndWait(() -> {
			find(input, JTextField.class, null).setText(text);
			find(input, AbstractButton.class, "OK").doClick();
		});
		// This empty task runs only after the events queued by the OK click, so the editor shows
		// the answer by the time it returns.
		EventQueue.invokeAndWait(() -> { });
	}

	@Test
	void theNumberButtonSetsAConfirmedNumberAndABlankOneKeepsIt() throws Exception {
		Path file = dir.resolve("mm.properties");
		// A database name unique to this test keeps its rows apart from the other test, which uses
		// a different name.
		Files.writeString(file, "Database_Url=jdbc:h2:mem:movedocument;MODE=MSSQLServer\nDocuments_Edit=true\n");
		AppContext.start(file.toString(), ApplicationType.values()[0]);
		QuickMoveTest.sql("insert into Towary (Id, Nazwa) values (1, 'Jogurt'), (2, 'Jogurt -50%')",
				"insert into Dokumenty (Id, Numer, Rodzaj, Data) values (4, 'PTP/1/2024', 1013, '2024-05-06')",
				"insert into PozycjeDokumentow (DokId, Kolejnosc, TowId, Rola, Ilosc, Cena) values (4, 1, 1, 'SOURCE', 2, 2.5), (4, 2, 2, 'TARGET', 2, 2)");
		EventQueue.invokeAndWait(() -> StoreViews.documents(AppContext.getDataService()));
		JDialog documents = TestMenus.dialog("Dokumenty");
		EventQueue.invokeAndWait(() -> find(documents, JTable.class, null).setRowSelectionInterval(0, 0));
		EventQueue.invokeLater(find(documents, AbstractButton.class, "Edytuj przesunięcie")::doClick);
		JDialog editor = TestMenus.dialog("Dokument przesunięcia");
		// Column 5 of the first line shows its quantity of 2 from the inserted rows.
		assertEquals("2", find(editor, JTable.class, null).getValueAt(0, 5));
		// Padded input is kept trimmed as "MM/77"; the later all-blank answer leaves that number
		// in place.
		enterNumber(editor, "  MM/77  ");
		JTextField number = find(editor, JTextField.class, null);
		assertEquals("MM/77", number.getText());
		enterNumber(editor, "   ");
		assertEquals("MM/77", number.getText());
		EventQueue.invokeAndWait(() -> find(editor, AbstractButton.class, "Zapisz").doClick());
		// Reads the row back through DbAccess to show that Save wrote the number to the database.
		assertEquals("MM/77", new DbAccess(AppContext.getDatabase(), AppContext.getLogger()).first("select Numer from Dokumenty where Id = 4").getString("Numer"));
		assertFalse(editor.isShowing());
		// Lets the documents list process the refresh queued after the save before its column 1 is
		// read.
		EventQueue.invokeAndWait(() -> { });
		assertEquals("MM/77", find(documents, JTable.class, null).getValueAt(0, 1));
	}

	@Test
	void aBadValueSavesNeitherNumberNorPriceAndAGoodOneSavesBoth() throws Exception {
		Path file = dir.resolve("mm.properties");
		// With this calculation mode the value field is editable and shows quantity 4 times price
		// 2 as "8.00".
		Files.writeString(file, "Database_Url=jdbc:h2:mem:movevalue;MODE=MSSQLServer\nDocuments_CalculationMode=OD_WARTOSCI\n");
		AppContext.open(file.toString());
		QuickMoveTest.sql("insert into Dokumenty (Id, Numer, Rodzaj) values (4, 'PTP/1', 1013)",
				"insert into PozycjeDokumentow (DokId, Kolejnosc, TowId, Rola, Ilosc, Cena) values (4, 1, 1, 'TARGET', 4, 2)");
		List<String> errors = new ArrayList<String>();
		// Collects error messages instead of showing them, so the test can check that only one was
		// reported.
		MoveDocumentPanel panel = new MoveDocumentPanel(new MessageDialog() {
			@Override
			public void showError(String title, String message) {
				errors.add(message);
			}
		}, AppContext.getDataService(), new DocumentHeader(new DbAccess(AppContext.getDatabase(), AppContext.getLogger()).first("select * from Dokumenty")));
		PanelDialog dialog = new PanelDialog(null);
		EventQueue.invokeAndWait(() -> {
			dialog.showPanel(panel, false);
			panel.lines.setRowSelectionInterval(0, 0);
			assertTrue(panel.valueField.isEditable());
			assertEquals("8.00", panel.valueField.getText());
		});
		enterNumber(dialog.getDialog(), "PTP/9");
		// "abc" is refused, so neither the number PTP/9 nor a price is saved (PTP/1, 2.0000); "10"
		// then saves both, the price being 10 over quantity 4, 2.5000, with no second error.
		for (String value : new String[] { "abc", "10" }) {
			EventQueue.invokeAndWait(() -> {
				panel.valueField.setText(value);
				find(dialog.getContent(), AbstractButton.class, "Zapisz").doClick();
			});
			assertEquals(List.of("Nieprawidłowa wartość: abc"), errors);
			assertEquals(value.equals("abc") ? "PTP/1 2.0000" : "PTP/9 2.5000", QuickMoveTest.one("select Numer || ' ' || Cena from Dokumenty, PozycjeDokumentow"));
		}
	}
}
