/*
 * Tests WarehouseAllocation against a new in-memory H2 database, in SQL Server mode, for each
 * test. open() writes a properties file naming that database, opens AppContext on it and seeds two
 * documents and one batch. Each test then allocates a document line's quantity to batches and
 * checks the rows in RozPrtMag and the stock left in PrtMag. allocate() uses the session taken in
 * open(), and close() shuts the context, so the next test starts on a fresh database.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.QuickMoveTest.one;
import static unnamed.QuickMoveTest.sql;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;

class WarehouseAllocationTest {

	/**
	 * The count gives each test its own database name, so no test sees another's rows.
	 */
	private static int databases;
	private DbSession session;

	@TempDir
	Path dir;

	/** Document 1 has a line of product 1 (VAT 23) taking 5 out; product 1 has batch 1 with 2 left of 10. */
	@BeforeEach
	void open() throws Exception {
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:allocation_" + (++databases) + ";MODE=MSSQLServer\n");
		AppContext.open(file.toString());
		session = AppContext.getCurrentDocument().getSession();
		sql("insert into Dokumenty (Id, Numer, Rodzaj, MagazynId) values (1, 'WZ 1', 2, 1), (2, 'WZ 2', 2, 1)",
				"insert into PozycjeDokumentow (DokId, Kolejnosc, TowId, Ilosc, CenaZak, Stawka) values (1, 1, 1, 5, 2.5, 23), (2, 1, 1, 5, 2.5, 23)",
				"insert into PrtMag (TowId, PMId, MagId, Ilosc, Pozostalo, Data, CenaZak, Stawka) values (1, 1, 1, 10, 2, '2024-01-01', 2.5, 23)");
	}

	@AfterEach
	void close() {
		AppContext.shutdown();
	}

	/**
	 * Allocates the quantity for the first line of the document, at that line's purchase price,
	 * from warehouse 1.
	 */
	private ArrayList<DataRecord> allocate(int docId, String quantity) throws Exception {
		AllocationRequest request = new AllocationRequest();
		request.item = DocItem.listByDocument(session, docId, false).get(0);
		request.quantity = DecimalConverter.parse(quantity);
		request.price = request.item.getPurchasePrice();
		request.magId = 1;
		return WarehouseAllocation.allocateBatches(session, request, true);
	}

	private static String rows() throws Exception {
		// Lists the allocation rows as DokId:PMId:Znaczenie:IloscPrt in sorted order, for example
		// 1:1:0:-5.000.
		return one("select listagg(DokId || ':' || PMId || ':' || Znaczenie || ':' || IloscPrt, ' ') within group (order by DokId, PMId, Znaczenie) from RozPrtMag");
	}

	@Test
	void enoughStockIsTakenFromTheOpenBatchAndReleasedBack() throws Exception {
		// With 10 left, the batch covers all 5: one allocation of -5, no new batch, and 5 left.
		// Releasing 2 then leaves -3 allocated and 7 in stock.
		sql("update PrtMag set Pozostalo = 10");
		ArrayList<DataRecord> results = allocate(1, "5");
		assertEquals("-5 false", results.get(0).getString("IloscRozPrt") + " " + results.get(0).getBoolean("NowaPartia"));
		assertEquals("5.000", one("select Pozostalo from PrtMag"));
		WarehouseAllocation.releaseQuantity(session, 1, 1, 1, 0, DecimalConverter.parse("2"), true);
		assertEquals("1:1:0:-3.000", rows());
		assertEquals("7.000", one("select Pozostalo from PrtMag"));
	}

	@Test
	void shortfallGoesToTheLastBatchVisited() throws Exception {
		// Only 2 are left, so the batch still takes all 5. Its remainder becomes 2 - 5 = -3, and a
		// single row of -5 is stored.
		ArrayList<DataRecord> results = allocate(1, "5");
		assertEquals("-2.000 -5.000", results.get(0).getString("IloscRozPrt") + " " + results.get(1).getString("IloscRozPrt"));
		assertEquals("1:1:0:-5.000", rows());
		assertEquals("-3.000", one("select Pozostalo from PrtMag"));
	}

	@Test
	void shortfallWithoutBatchesMakesANegativeBatchOfTheShortfall() throws Exception {
		// With no batch at all, a new batch PMId 1 is made with Ilosc and Pozostalo both -3, and
		// rows with Znaczenie 0 and 1. Deleting by document brings Pozostalo to 0, while Ilosc
		// stays -3.
		sql("delete from PrtMag");
		ArrayList<DataRecord> results = allocate(1, "3");
		assertTrue(results.get(0).getBoolean("NowaPartia"));
		assertEquals("-3.000 -3.000", one("select Ilosc || ' ' || Pozostalo from PrtMag where PMId = 1"));
		assertEquals("1:1:0:-3.000 1:1:1:-3.000", rows());
		WarehouseAllocation.deleteByDocument(session, 1, 1, false);
		assertEquals("-3.000 0.000", one("select Ilosc || ' ' || Pozostalo from PrtMag where PMId = 1"));
	}

	@Test
	void copyAndTransferMoveTheLinesAllocationsToTheOtherDocument() throws Exception {
		sql("update PrtMag set Pozostalo = 10");
		allocate(1, "5");
		// A copy adds a row of +5 with Znaczenie 6 on document 2. A transfer instead adds +5 with
		// Znaczenie 0, and returns the 5 to stock, making 5 + 5 = 10.
		assertTrue(WarehouseAllocation.copyAllocations(session, 2, 1, false));
		assertEquals("1:1:0:-5.000 2:1:6:5.000", rows());
		sql("delete from RozPrtMag where DokId = 2");
		assertTrue(WarehouseAllocation.transferAllocations(session, 2, 1, false));
		assertEquals("1:1:0:-5.000 2:1:0:5.000", rows());
		assertEquals("10.000", one("select Pozostalo from PrtMag"));
		// Once document 1 has a second line, the copy returns false, while document 2 keeps its
		// allocations.
		sql("insert into PozycjeDokumentow (DokId, Kolejnosc, TowId, Ilosc) values (1, 2, 1, 1)");
		assertFalse(WarehouseAllocation.copyAllocations(session, 2, 1, false));
		assertTrue(WarehouseAllocation.existsForDocument(2, session));
	}

	@Test
	void aTransferBetweenLinkedDocumentsTakesOnlyAChildOfType1() throws Exception {
		// Document 1 becomes a child of document 3. While its Rodzaj is 2, transferBetweenDocs
		// returns false and adds no rows; once Rodzaj is 1, the transfer adds +5 on document 2.
		sql("update PrtMag set Pozostalo = 10", "insert into Dokumenty (Id, Numer, Rodzaj) values (3, 'ZW 3', 1013)",
				"update Dokumenty set NadrzednyId = 3 where Id = 1");
		allocate(1, "5");
		assertFalse(WarehouseAllocation.transferBetweenDocs(session, 2, 1, false));
		assertEquals("1:1:0:-5.000", rows());
		sql("update Dokumenty set Rodzaj = 1 where Id = 1");
		assertTrue(WarehouseAllocation.transferBetweenDocs(session, 2, 1, false));
		assertEquals("1:1:0:-5.000 2:1:0:5.000", rows());
	}
}
