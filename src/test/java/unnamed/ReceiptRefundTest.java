/*
 * Tests the receipt refund operation from start to finish. Each test starts the MiniMarket
 * application on a fresh in-memory database holding VAT rates, two products, two receipts and two
 * contractors. It then opens the refund window from the main menu, fills it on the event thread,
 * and checks the printed protocol, the print file and the messages caught through the window's
 * message hook. The later tests call the print data, tax id parser, customer print record
 * converters and check result holder directly, without the window.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class ReceiptRefundTest {

	/**
	 * Counts databases across tests so each test gets its own database name, refund_1, refund_2
	 * and so on. A test then never sees rows left by an earlier test's in-memory database.
	 */
	private static int databases;

	@TempDir
	Path dir;
	/**
	 * Collects every message the refund window would have shown; the hook is set at the end of
	 * open(). An empty list means the operation raised no message.
	 */
	private final List<String> messages = new ArrayList<String>();

	@BeforeEach
	void open() throws Exception {
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:refund_" + (++databases) + ";MODE=MSSQLServer\nPrint_File=" + dir.resolve("wydruk.txt").toString().replace("\\", "/")
				+ "\nShop.Name=Sklep Pod Lip\\u0105\nShop.Street=Polna 2\nShop.PostOffice=00-001 Warszawa\nShop.Bdo=000012345\nBdo_Enabled=true\n");
		// The database has to exist before the inserts below, so the application is launched first
		// and only then seeded.
		AppContext.launch(file.toString(), false, ApplicationType.MiniMarket);
		try (Statement sql = AppContext.getDatabase().createStatement()) {
			sql.execute("insert into StawkiVat (Id, Nazwa, Stawka) values (1, 'B', 8), (2, 'A', 23)");
			sql.execute("insert into JednostkiMiary (Id, Nazwa) values (1, 'szt')");
			sql.execute("insert into Towary (Id, Nazwa, JednostkaId, StawkaVatId) values (1, 'Chleb', 1, 1), (2, 'Piwo', 1, 2)");
			sql.execute("insert into KodyTowarow (TowarId, Kod) values (2, '5900001')");
			// Receipt 7 has no NIP and receipt 8 carries one. The tests rely on this: the first
			// printout is a plain correction protocol and the second is a simplified invoice
			// correction.
			sql.execute("insert into DziennikParagonow (ParagonId, Opis, Data, Kasa, NumerFiskalny, Nip) values (7, 'poranny', '2024-05-06 10:00:00', '2', '123', null),"
					+ " (8, 'z NIP', '2024-05-06 11:00:00', '2', '124', '123-456-32-18')");
			// Receipt 7 sells 2 Chleb at 5.40 and 3 Piwo at 4.50. These are the quantities the
			// refunds are checked against, and the order of the lines matches the order of the
			// quantities passed to refund().
			sql.execute("insert into PozycjeParagonow (ParagonId, TowarId, Ilosc, Cena) values (7, 1, 2, 5.40), (7, 2, 3, 4.50), (8, 2, 1, 4.50)");
			// The first contractor's NIP differs only in its last digit from the second's. That
			// contractor is refused as invalid in the over-quantity test.
			sql.execute("insert into Kontrahenci (Nazwa, Nip, Ulica, KodPocztowy, Miasto) values ('Firma Zła', '1234563219', '', '', ''),"
					+ " ('Hurtownia Nowak', '123-456-32-18', 'Polna 1', '00-950', 'Warszawa')");
		}
		// Sends the window's messages into the list instead of showing them, so a refused refund
		// can be checked without a dialog blocking the test.
		ReceiptRefundWindow.message = messages::add;
	}

	@AfterEach
	void close() throws Exception {
		// Shutdown runs on the event thread because the windows it closes are Swing components.
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	/** Opens the operation from the main window's menu and gives its window. */
	private static ReceiptRefundWindow window() throws Exception {
		// The menu click runs on the event thread. The window is looked for only after the click
		// has returned.
		EventQueue.invokeAndWait(TestMenus.item("ReceiptRefund")::doClick);
		// Only a visible refund window counts, so a disposed window from an earlier refund() call
		// in the same test is skipped.
		for (Window window : Window.getWindows())
			if (window instanceof ReceiptRefundWindow && window.isVisible())
				return (ReceiptRefundWindow) window;
		throw new AssertionError("no refund window");
	}

	/**
	 * Fills the refund window and returns what print() produced, or null when the refund was
	 * refused. The receipt and customer are chosen by list index: receipt index 0 is receipt 7 and
	 * index 1 is receipt 8. Customer index 1 is the contractor with the bad NIP and index 2 the
	 * wholesaler. Each quantity goes into column 5 of the row with the same index, and an empty
	 * string leaves that row out.
	 */
	private String refund(int receipt, int customer, String... quantities) throws Exception {
		ReceiptRefundWindow window = window();
		String[] text = new String[1];
		// All the Swing work happens in one event-thread task, and the result comes out through a
		// one-element array because a lambda can't assign a local variable.
		EventQueue.invokeAndWait(() -> {
			window.receipts.setSelectedIndex(receipt);
			window.customers.setSelectedIndex(customer);
			for (int i = 0; i < quantities.length; i++)
				window.lines.setValueAt(quantities[i], i, 5);
			window.reason.setText("zwrot towaru");
			text[0] = window.print();
			window.dispose();
		});
		return text[0];
	}

	@Test
	void refundOfTwoLinesPrintsTheProtocol() throws Exception {
		// Returns 1 Chleb and all 3 Piwo from receipt 7 to the wholesaler.
		String text = refund(0, 2, "1", "3");
		assertEquals(text, Files.readString(dir.resolve("wydruk.txt")));
		assertTrue(text.contains("Protokół korekty paragonu KP/1"), text);
		assertTrue(text.contains("Sklep Pod Lipą\nPolna 2, 00-001 Warszawa\n"), text);
		assertTrue(text.contains("BDO: 000012345"), text);
		assertTrue(text.contains("Hurtownia Nowak\nPolna 1, 00-950 Warszawa\nNIP nabywcy: 123-456-32-18"), text);
		assertTrue(text.contains(" 1 Chleb                        -1.000 szt"), text);
		assertTrue(text.contains(" 2 Piwo                         -3.000 szt"), text);
		// Worked VAT split: rate A gives 3 × 4.50 = 13.50 gross, 13.50 / 1.23 = 10.98 net and 2.52
		// tax. Rate B gives 5.40 gross, 5.00 net and 0.40 tax.
		assertTrue(text.contains("A               10.98       2.52      13.50\nB                5.00       0.40       5.40\n"), text);
		// The totals are the sums of the two rows above: 2.52 + 0.40 = 2.92 tax and 13.50 + 5.40 =
		// 18.90 sales. The amount in words is that same 18.90.
		assertTrue(text.contains("Zmniejszenie podatku: 2.92 zł\nZmniejszenie sprzedaży: 18.90 zł\nSłownie: osiemnaście złotych 90/100"), text);
		assertTrue(text.contains("Uwagi: zwrot towaru"), text);
		// A second refund in the same test takes the next number, KP/2. Because receipt 8 carries
		// a NIP, its printout is titled as a simplified invoice correction.
		assertTrue(refund(1, 0, "1").contains("Korekta faktury uproszczonej nr KP/2"));
		assertEquals(List.of(), messages);
	}

	@Test
	void refundWithoutALineIsRefused() throws Exception {
		// With both quantities empty, no line is selected. Nothing is printed and no print file is
		// created.
		assertNull(refund(0, 0, "", ""));
		assertEquals(List.of("Nie wybrano pozycji do zwrotu."), messages);
		assertFalse(Files.exists(dir.resolve("wydruk.txt")));
	}

	@Test
	void refundOverTheSoldQuantityOrWithAWrongNipIsRefused() throws Exception {
		// Both problems are reported together in one message: 3 Chleb is more than the 2 sold, and
		// the chosen contractor's NIP is invalid.
		assertNull(refund(0, 1, "3", "1"));
		assertEquals(List.of("Korekta odrzucona:\nIlość zwrotu większa niż sprzedana: Chleb\nNieprawidłowy NIP kontrahenta: 1234563219"), messages);
		assertFalse(Files.exists(dir.resolve("wydruk.txt")));
	}

	@Test
	void refundOfAReceiptWithALetterInItsNipIsRefused() throws Exception {
		try (Statement sql = AppContext.getDatabase().createStatement()) {
			sql.execute("update DziennikParagonow set Nip = '12345678A9' where ParagonId = 8");
		}
		// The letter put into receipt 8's NIP makes the receipt itself fail the check, even though
		// no customer is chosen.
		assertNull(refund(1, 0, "1"));
		assertEquals(List.of("Korekta odrzucona:\nNieprawidłowy NIP z paragonu: 12345678A9"), messages);
		assertFalse(Files.exists(dir.resolve("wydruk.txt")));
		// A refused refund does not use up a number: the stored counter stays at its default of 0.
		assertEquals(0, AppContext.getConfiguration().getInt("ReceiptRefund_Number", 0));
	}

	/**
	 * Builds a receipt line record with the column names the print data reads. The quantity and
	 * price are passed as text, and the unit and product id are fixed.
	 */
	private static ListItem line(String name, String quantity, String price, String vatName, int rate) {
		MutableRecord record = new MutableRecord();
		for (Object[] value : new Object[][] { { "Nazwa", name }, { "Ilosc", quantity }, { "Cena", price }, { "StawkaNazwa", vatName },
				{ "Stawka", rate }, { "Jednostka", "szt" }, { "TowarId", 1 } })
			record.put((String) value[0], value[1]);
		return new ListItem(record);
	}

	@Test
	void printoutDatasetsOfARefund() {
		MutableRecord entry = new MutableRecord();
		entry.put("ParagonId", 7);
		// The second argument is the quantity returned. Here it is all 2 Chleb and 1 of the 1 Piwo
		// sold.
		ItemInfo[] items = { new ItemInfo(line("Chleb", "2", "5.40", "B", 8), DecimalConverter.valueOf(2)),
				new ItemInfo(line("Piwo", "1", "4.50", "A", 23), DecimalConverter.valueOf(1)) };
		ReceiptRefundPrintData data = new ReceiptRefundPrintData(new RefundReceipt(entry, items, ""), null, null, "KP/9", "Kasa 1",
				DateUtil.instance().now(), "Ewa", "", false, null);
		assertEquals(2, data.getRowCount("ds_ProductTable"));
		assertEquals("Chleb", data.getIndexedString("ds_ProductTable", 0, 0, "if_LineProductName"));
		// Line amounts are negative: -(2 × 5.40) = -10.80, while the unit price stays positive.
		assertEquals("-10.80", data.getIndexedString("ds_ProductTable", 0, 0, "if_LineAmountBrt"));
		assertEquals("5.40", data.getIndexedString("ds_ProductTable", 0, 0, "if_LinePriceBrt"));
		// The VAT rows come out with A before B, although the lines list B first.
		assertArrayEquals(new String[] { "A", "B" }, new String[] { data.getIndexedString("ds_VatTable", 0, 0, "if_VatRate"),
				data.getIndexedString("ds_VatTable", 1, 0, "if_VatRate") });
		// Rate A net is 4.50 / 1.23 = 3.66, rounded.
		assertEquals("3.66", data.getIndexedString("ds_VatTable", 0, 0, "if_VatNet"));
		// The net sum is -(3.66 + 10.00) = -13.66. The gross sum is -(4.50 + 10.80) = -15.30.
		assertEquals("-13.66", data.getIndexedString("ds_ProductTable2", 0, 0, "uf2_SumLinesNet"));
		assertEquals("-15.30", data.getIndexedString("ds_ProductTable2", 0, 0, "uf2_SumLinesBrt"));
		// The document total is shown positive while the paid value keeps the minus sign.
		assertEquals("15.30", data.getString("ds_General", "uf_DocValueTotal"));
		assertEquals("-15.30", data.getString("ds_General", "uf_DocValuePaid"));
		assertEquals("Zmniejszenie sprzedaży", data.getString("ds_General", "uf_DocToPayTotalName"));
		assertEquals("Zmniejszenie podatku", data.getString("ds_General", "uf_DocTaxName"));
		assertEquals("", data.getString("ds_General", "uf_ShopName"));
		// With no shop or customer data passed, the shop name is empty and the shop, BDO and
		// customer datasets have no rows.
		assertEquals(0, data.getRowCount("ds_ShopName80") + data.getRowCount("ds_Bdo") + data.getRowCount("ds_CustomerName80"));
	}

	@Test
	void taxIdCheck() {
		// Dashes are stripped from the normalized number.
		TaxIdCheckResult nip = PrintFactory.parseTaxId("123-456-32-18");
		assertEquals("1234563218", nip.normalized);
		assertTrue(nip.polish && nip.checksumValid && !nip.foreign);
		// A PL prefix with a space still parses as a Polish number with a valid checksum, and it
		// is also flagged as foreign.
		nip = PrintFactory.parseTaxId("PL 1234563218");
		assertTrue(nip.polish && nip.checksumValid && nip.foreign);
		nip = PrintFactory.parseTaxId("DE123456789");
		assertTrue(nip.foreign && !nip.polish);
		// Only the last digit differs from the valid number above, and the checksum check fails.
		nip = PrintFactory.parseTaxId("1234563219");
		assertTrue(nip.polish && !nip.checksumValid);
	}

	@Test
	void customerPrintFieldsKeySchemes() {
		MutableRecord values = new MutableRecord();
		values.put("Nazwa", "Nowak");
		values.put("Poczta", "Warszawa");
		DataRecord print = PrintFactory.toPrintRecord(new Customer(values));
		assertEquals("Nowak", print.getString("DrukNazwa"));
		// A field the customer record lacks, here the NIP, gets no key in the print record.
		assertFalse(print.hasKey("DrukNip"));
		// Each key scheme maps fields to its own integers. For example, 88 holds the post office
		// in the alternate map but the name in the map built with nulls.
		assertEquals("Warszawa", PrintFactory.toIntKeyMap(print).get(72));
		assertEquals("Warszawa", PrintFactory.toAlternateKeyMap(print).get(88));
		assertEquals("Nowak", PrintFactory.toIntKeyMapWithNulls(print).get(88));
		assertTrue(PrintFactory.toThirdKeyMap(print).containsKey(162));
		// The third scheme keeps key 162 with a null value instead of leaving it out.
		assertNull(PrintFactory.toThirdKeyMap(print).get(162));
		assertEquals("Warszawa", PrintFactory.toRecordAlternate(PrintFactory.toAlternateKeyMap(print), false).getString("DrukPoczta"));
		// The record goes to integer keys and back, then is read as print data and must still
		// match the customer it came from.
		assertTrue(PrintFactory.matchesPrintData(new Customer(values), PrintFactory.readPrintData(null, PrintFactory.toRecord(PrintFactory.toIntKeyMap(print), true))));
	}

	@Test
	void checkResultGroupsHaveAnyPartialOrFailed() {
		CheckResultsHolder checks = new RefundModel().getCheckResults();
		ValidationResult ok = new ValidationResult(ValidationStatus.OK, "");
		ValidationResult[] none = {};
		// A fresh holder has nothing to report, and neither does one with only OK results.
		assertFalse(checks.hasAny());
		checks.setResults(new ValidationResult[] { ok }, none, none);
		assertFalse(checks.hasAny());
		// One FAILED result among two in the third group makes hasAny() true, and only the FAILED
		// one is counted.
		checks.setResults(none, none, new ValidationResult[] { ok, new ValidationResult(ValidationStatus.FAILED, "") });
		assertTrue(checks.hasAny());
		assertEquals(1, checks.getThirdFailed().length);
		// OK_NOT_FULL_USED alone makes hasAny() true, yet it is not counted among the failed
		// results of its group.
		checks.setResults(none, new ValidationResult[] { new ValidationResult(ValidationStatus.OK_NOT_FULL_USED, "") }, none);
		assertTrue(checks.hasAny());
		assertEquals(0, checks.getSecondFailed().length);
	}
}
