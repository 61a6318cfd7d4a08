/*
 * Checks that deleting a saved document from the documents view undoes its effect on stock. The
 * test opens an in-memory H2 database in SQL Server mode and adds one product with a batch of 10.
 * It saves a document that takes 4 from that batch, clicks the view's delete button, and reads the
 * tables back.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import unnamed.DecimalConverter;
import unnamed.DocumentEditor;
import unnamed.DocumentItem;
import unnamed.DocumentKind;
import unnamed.RecordId;
import unnamed.MoveRoles;

class DocumentDeleteTest {

	@TempDir
	Path dir;

	/**
	 * Returns the first column of the first row as text, or null when there are no rows. The
	 * statement and result set are closed either way.
	 */
	private static String one(String sql) throws Exception {
		try (Statement statement = AppContext.getDatabase().createStatement(); var rows = statement.executeQuery(sql)) {
			return rows.next() ? rows.getString(1) : null;
		}
	}

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	@Test
	void deletingASavedDocumentInTheViewGivesItsStockBack() throws Exception {
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:documentdelete;MODE=MSSQLServer\nDocuments_BatchTracking=true\nDocuments_Edit=true\n");
		AppContext.open(file.toString());
		try (Statement statement = AppContext.getDatabase().createStatement()) {
			statement.execute("insert into Towary (Id, Nazwa, CenaZakupu) values (1, 'Jogurt', 2.5)");
			statement.execute("insert into PrtMag (TowId, PMId, MagId, Ilosc, Pozostalo, CenaZak) values (1, 1, 1, 10, 10, 2.5)");
		}
		DocumentEditor editor = MinimarketDocuments.createEditor(AppContext.getCurrentDocument(), AppContext.getLogger(), "", 1013, null,
				DocumentKind.PRZESUNIECIE_TOAWRU_PRZECENIONEGO);
		DocumentItem item = editor.getItems().createItem(1013);
		item.setRole(MoveRoles.SOURCE);
		item.setProductRef(new RecordId("1"));
		item.setAmount(DecimalConverter.parse("4"));
		item.setReady(true);
		editor.save();
		// After the save, the batch has 10 - 4 = 6 left and Stany holds -4. The subquery expects
		// Stany to have exactly one row.
		assertEquals("6.000 -4.000", one("select Pozostalo || ' ' || (select Ilosc from Stany) from PrtMag"));
		// A one-element array, because a lambda cannot assign a local variable.
		TableWindow[] window = new TableWindow[1];
		EventQueue.invokeAndWait(() -> {
			window[0] = StoreViews.documents(AppContext.getDataService());
			window[0].table.setRowSelectionInterval(0, 0);
			// Searches the children of the content pane's second component for the button named
			// Usuń. doClick runs the delete synchronously on the event thread, so it is done
			// before dispose.
			for (java.awt.Component button : ((java.awt.Container) window[0].getContentPane().getComponent(1)).getComponents())
				if ("Usuń".equals(button.getName()))
					((JButton) button).doClick();
			window[0].dispose();
		});
		// After the deletion, the batch is back to 10, Stany to 0, and RozPrtMag,
		// PozycjeDokumentow and Dokumenty hold no rows.
		assertEquals("10.000 0.000 0 0 0", one("select Pozostalo || ' ' || (select Ilosc from Stany) || ' ' || (select count(*) from RozPrtMag)"
				+ " || ' ' || (select count(*) from PozycjeDokumentow) || ' ' || (select count(*) from Dokumenty) from PrtMag"));
	}
}
