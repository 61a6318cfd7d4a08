/*
 * Tests document-handling pieces: an item-id mapping built from a document record, the item lookup
 * over documents in an in-memory H2 database, whether the value field is editable in each
 * calculation mode, and which session class each document kind opens. Tests that need a database
 * call open, which writes a settings file into the JUnit temp folder, opens the application
 * context on a fresh in-memory database and then runs the setup SQL. The AfterEach shuts the
 * context down on the Swing event thread. The mapping and session tests need no database.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import unnamed.DataArray;
import unnamed.DataService;
import unnamed.DocumentKind;
import unnamed.DocumentIdMapping;
import unnamed.RecordId;
import unnamed.ItemLookupException;
import unnamed.MutableRecord;

class DocumentPartsTest {

	/**
	 * Appended to the database name so each open gets its own in-memory database. It is static
	 * because JUnit makes a new instance for each test.
	 */
	private static int databases;

	@TempDir
	Path dir;

	private void open(String settings, String... sql) throws Exception {
		Path file = dir.resolve("mm.properties");
		// The database URL comes first and the given settings follow on later lines, so an empty
		// settings string leaves only the URL.
		Files.writeString(file, "Database_Url=jdbc:h2:mem:documentparts_" + (++databases) + ";MODE=MSSQLServer\n" + settings);
		AppContext.open(file.toString());
		try (Statement statement = AppContext.getDatabase().createStatement()) {
			for (String line : sql)
				statement.execute(line);
		}
	}

	@AfterEach
	void close() throws Exception {
		// Shutdown goes through invokeAndWait so it runs on the event thread and finishes before
		// the next test opens a context.
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	private static MutableRecord line(int mp, int mw) {
		MutableRecord line = new MutableRecord();
		line.put("MpItemId", mp);
		line.put("MwItemId", mw);
		return line;
	}

	@Test
	void itemMappingMapsAMappedIdAndGivesNullForAnUnmappedOne() {
		MutableRecord document = new MutableRecord();
		document.put("MpId", 7);
		document.put("MpDocNumber", "MP/1/2024");
		DataArray items = new DataArray();
		// Mw item 12 appears on two lines, mapped to 72 and then to 73. The assertion below
		// expects the later line, 73, to win.
		items.add(line(71, 11));
		items.add(line(72, 12));
		items.add(line(73, 12));
		document.put("ItemIdTab", items);
		DocumentIdMapping mapping = new DocumentProcessor().mapItems(document);
		assertEquals(RecordId.of(7), mapping.getDocumentId());
		assertEquals("MP/1/2024", mapping.getDocumentNumber());
		assertEquals(RecordId.of(71), mapping.getMappedItemId(RecordId.of(11)));
		assertEquals(RecordId.of(73), mapping.getMappedItemId(RecordId.of(12)));
		// An id that no line carries gives null rather than an exception.
		assertNull(mapping.getMappedItemId(RecordId.of(13)));
	}

	@Test
	void itemLookupDescribesTheSelectedDocumentByItsCustomer() throws Exception {
		open("", "insert into Kontrahenci (Id, Kod, Nazwa) values (5, 'K5', 'Hurtownia Zbyszek')",
				"insert into Dokumenty (Id, Numer, Rodzaj, Data, KontrahentId) values (1, 'MM/1', 1003, '2024-01-02', 5), (2, 'MM/2', 1003, '2024-01-03', null)");
		DataService service = AppContext.getDataService();
		ItemLookup lookup = new ItemLookup(DataAccessFactory.createDocumentStore(service), service.getActiveContext(),
				DataAccessFactory.createParameterStore(service));
		// Before any selection the description is empty.
		assertEquals("", lookup.getDescription());
		lookup.selectItem(0);
		assertEquals(RecordId.of(1), lookup.getCurrentItem());
		assertEquals("Hurtownia Zbyszek", lookup.getDescription());
		// Index 2 is past the two seeded documents. After the failed selection, document 1 is
		// still current.
		assertThrows(ItemLookupException.class, () -> lookup.selectItem(2));
		assertEquals(RecordId.of(1), lookup.getCurrentItem());
		// Document 2 has no customer, so its description falls back to empty.
		lookup.selectItem(1);
		assertEquals("", lookup.getDescription());
	}

	@Test
	void theValueFieldCanBeEditedOnlyInValueMode() throws Exception {
		open("");
		assertFalse(MinimarketDocuments.getFieldOptions("Wartosc").isEditable());
		// Only the value mode makes the field editable. Any other string, as checked next, leaves
		// it read-only.
		AppContext.getConfiguration().setString("Documents_CalculationMode", "OD_WARTOSCI");
		assertTrue(MinimarketDocuments.getFieldOptions("Wartosc").isEditable());
		AppContext.getConfiguration().setString("Documents_CalculationMode", "OD_KAPELUSZA");
		assertFalse(MinimarketDocuments.getFieldOptions("Wartosc").isEditable());
	}

	@Test
	void eachDocumentKindGetsItsSession() {
		DocumentProcessor processor = new DocumentProcessor();
		// The boolean argument picks between two session classes for the same kind, as the last
		// two lines show.
		assertInstanceOf(DeliveryOrderSession.class, processor.openSession(DocumentKind.WZ_OCZEKUJACE, false, null));
		assertInstanceOf(DeliveryCorrectionSession.class, processor.openSession(DocumentKind.EXTERNAL_DELIVERY_CORRECTION, true, null));
		assertInstanceOf(DeliveryDocumentSession.class, processor.openSession(DocumentKind.PRZESUNIECIE_TOAWRU_PRZECENIONEGO, false, null));
		assertInstanceOf(DeliveryReturnSession.class, processor.openSession(DocumentKind.PRZESUNIECIE_TOAWRU_PRZECENIONEGO, true, null));
	}
}
