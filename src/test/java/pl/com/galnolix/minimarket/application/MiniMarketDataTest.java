/*
 * Exercises the data stores the program builds through DataAccessFactory (products, stock, units,
 * VAT rates, customers, documents, parameters and the receipt journal) and the table views and
 * menu operations over them. Each test starts the whole program on its own in-memory H2 database,
 * seeds rows with SQL, then calls a store directly or clicks a menu item on the event thread.
 * Messages for the user are captured by swapping the static TableWindow.message consumer. The
 * AfterEach restores that consumer before shutting down, so one test's capture does not leak into
 * the next. Rights are switched on by passing setting lines such as permissions into the
 * properties file.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;
import unnamed.Customer;
import unnamed.DocumentStore;
import unnamed.RecordId;
import unnamed.MutableRecord;
import unnamed.ParameterValue;
import unnamed.ProductAdditionalDataSource;
import unnamed.ProductDataException;
import unnamed.ProductListSource;
import unnamed.ReceiptJournal;
import unnamed.Refreshable;
import unnamed.RecordCursor;
import unnamed.ServiceException;
import unnamed.StoreException;
import unnamed.TestMenus;
import unnamed.UnitStore;
import unnamed.UnitStoreException;
import unnamed.VatRateStore;

class MiniMarketDataTest {

	/**
	 * Numbers the in-memory databases so that every open, even a second one within one test, gets
	 * a name not used before in this run.
	 */
	private static int databases;
	/**
	 * Captured at construction so close can restore whatever consumer was in place before a test
	 * replaced it.
	 */
	private final Consumer<String> message = TableWindow.message;

	@TempDir
	Path dir;

	/** Starts the program (its window not shown) on a new database with the settings given, then runs the SQL. */
	private void open(String settings, String... sql) throws Exception {
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:data_" + (++databases) + ";MODE=MSSQLServer\n" + settings);
		AppContext.start(file.toString(), ApplicationType.MiniMarket);
		try (Statement statement = AppContext.getDatabase().createStatement()) {
			for (String line : sql)
				statement.execute(line);
		}
	}

	private static String one(String sql) throws Exception {
		try (Statement statement = AppContext.getDatabase().createStatement(); var rows = statement.executeQuery(sql)) {
			// Gives the first column of the first row as a string, or null when the query returns
			// no rows.
			return rows.next() ? rows.getString(1) : null;
		}
	}

	@AfterEach
	void close() throws Exception {
		TableWindow.message = message;
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	/** Chooses the operation from the menu; gives the messages shown. */
	private static List<String> choose(String key) throws Exception {
		List<String> messages = new ArrayList<String>();
		// Every message shown during the click is appended, in order, to the returned list.
		TableWindow.message = messages::add;
		EventQueue.invokeAndWait(TestMenus.item(key)::doClick);
		return messages;
	}

	/** The data view shown; null when none is. */
	private static TableWindow shown() {
		for (Window window : Window.getWindows())
			if (window.isVisible() && window instanceof TableWindow)
				return (TableWindow) window;
		return null;
	}

	private static JButton button(TableWindow window, int index) {
		// Takes content pane component 1 as the button panel, and index picks a button within it.
		return (JButton) ((Container) window.getContentPane().getComponent(1)).getComponent(index);
	}

	/**
	 * Product 1 has code 111, and products 2 and 3 share code 222. Only product 1 has a stock row.
	 */
	private static final String[] PRODUCTS = { "insert into Towary (Id, Nazwa) values (1, 'Mleko'), (2, 'Chleb'), (3, 'Masło')",
			"insert into KodyTowarow (TowarId, Kod) values (1, '111'), (2, '222'), (3, '222')",
			"insert into Stany (TowarId, Ilosc) values (1, 5)" };

	@Test
	void productListFindsByCodeAndFollowsDeletes() throws Exception {
		open("", PRODUCTS);
		ProductListSource list = DataAccessFactory.createProductList(AppContext.getPosDataSet());
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(AppContext.getPosDataSet());
		assertEquals(3, list.size());
		// Index 0 is Chleb rather than the first inserted row, so the list is not in id order.
		assertEquals("Chleb", list.getItemName(0));
		assertEquals("222", list.getItemCode(0));
		// Code 222 belongs to other products, so it counts as used when product 1 is the one
		// given.
		assertTrue(list.isCodeUsed("222", new RecordId("1")));
		// Both products that carry 222 are found.
		assertEquals(2, data.findProducts("222").length);
		// A one-element array lets the lambda below count its calls.
		int[] changes = { 0 };
		list.setListener(() -> changes[0]++);
		list.deleteProduct(new RecordId("2"));
		assertEquals(1, changes[0]);
		assertEquals(2, list.size());
		// Deleting a product also removes its code rows.
		assertEquals("0", one("select count(*) from KodyTowarow where TowarId = 2"));
	}

	@Test
	void invalidCodeGivesTheValidationMessage() throws Exception {
		open("Code_Format=1\n");
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(AppContext.getPosDataSet());
		// With Code_Format=1, a code that passes the check comes back as a match. Changing its
		// last digit makes validation throw.
		assertEquals("5901234123457", data.validateCode("5901234123457").get(0).getCode());
		ProductDataException e = assertThrows(ProductDataException.class, () -> data.validateCode("5901234123458"));
		assertEquals("Błąd kontroli kodu", e.getMessage());
	}

	@Test
	void stockShowsAfterItsRefresh() throws Exception {
		open("", PRODUCTS);
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(AppContext.getPosDataSet());
		Refreshable stock = DataAccessFactory.createStockRefresher(AppContext.getPosDataSet());
		// The stock row is changed directly in the database, so the read just below still shows
		// the old 5 until refresh is called.
		AppContext.getDatabase().createStatement().execute("update Stany set Ilosc = 7 where TowarId = 1");
		// Stock is formatted with three decimals.
		assertEquals("5.000", data.getProduct(new RecordId("1")).getString("Stan"));
		stock.refresh();
		assertEquals("7.000", data.getProduct(new RecordId("1")).getString("Stan"));
	}

	private static List<String> names(RecordCursor rows) {
		List<String> names = new ArrayList<String>();
		while (rows.next())
			names.add(rows.current().getString("Nazwa"));
		return names;
	}

	@Test
	void unitsAreAddedChangedAndDeleted() throws Exception {
		open("");
		UnitStore units = DataAccessFactory.createUnitStore(AppContext.getPosDataSet());
		MutableRecord unit = new MutableRecord();
		unit.put("Nazwa", "szt");
		// A record without Id is added as unit 1. The second save updates that unit because it now
		// carries Id 1.
		units.save(unit);
		unit.put("Id", 1);
		unit.put("Nazwa", "kg");
		units.save(unit);
		assertEquals(List.of("kg"), names(units.iterate()));
		units.delete(new RecordId("1"));
		assertEquals(List.of(), names(units.iterate()));
		// Reading a deleted unit throws rather than returning null.
		assertThrows(UnitStoreException.class, () -> units.get(new RecordId("1")));
	}

	@Test
	void vatRatesAndTheZeroRate() throws Exception {
		open("", "insert into StawkiVat (Nazwa, Stawka) values ('A', 23), ('D', 0)");
		VatRateStore rates = DataAccessFactory.createVatRateStore(AppContext.getPosDataSet());
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(AppContext.getPosDataSet());
		MutableRecord rate = new MutableRecord();
		rate.put("Nazwa", "B");
		// The rate is given with a decimal comma and read back as 8.00. As the third row it gets
		// id 3.
		rate.put("Stawka", "8,0");
		rates.save(rate);
		assertEquals("8.00", rates.get(new RecordId("3")).getRate().toString());
		assertEquals("D", data.getZeroVatRate().toRecord().getString("Nazwa"));
		// Rate 2 is D, the only zero rate. Once it is deleted, getZeroVatRate throws.
		rates.delete(new RecordId("2"));
		assertEquals(List.of("A", "D", "B"), names(rates.iterate()));
		ProductDataException e = assertThrows(ProductDataException.class, data::getZeroVatRate);
		assertEquals("Brak stawki vat o wartości 0", e.getMessage());
	}

	@Test
	void customersAreFoundByNameAndSaved() throws Exception {
		open("", "insert into Kontrahenci (Kod, Nazwa) values ('K1', 'Piekarnia Kowalski'), ('K2', 'Sklep Nowak')");
		DocumentStore store = DataAccessFactory.createDocumentStore(AppContext.getDataService());
		// Search matches part of the name regardless of case, so lowercase nowak finds the stored
		// name.
		assertEquals("Sklep Nowak", store.searchCustomers("nowak")[0].getName());
		MutableRecord customer = new MutableRecord();
		customer.put("Kod", "K3");
		customer.put("Nazwa", "Bar Mleczny");
		store.saveCustomer(new Customer(customer));
		assertTrue(store.customerExists("K3"));
		assertEquals(1, store.searchCustomers("mleczny").length);
	}

	private static final String DOCUMENTS = "insert into Dokumenty (Id, Numer, Rodzaj, Data) values (1, 'PZ 1', 1, '2024-01-02'), (2, 'WZ 1', 2, '2024-01-03')";

	@Test
	void documentsAreListedClosedAndDeleted() throws Exception {
		open("", DOCUMENTS);
		DocumentStore store = DataAccessFactory.createDocumentStore(AppContext.getDataService());
		assertEquals(2, store.getSummaries(null).length);
		// A null filter gives all documents. An array of kinds restricts them, here to the kind of
		// document 2.
		assertEquals(1, store.getSummaries(new int[] { 2 }).length);
		store.closeDocument(new RecordId("1"));
		assertEquals("TRUE", one("select Zamkniety from Dokumenty where Id = 1"));
		store.deleteDocument(new RecordId("2"));
		assertEquals("1", one("select count(*) from Dokumenty"));
		// No setting enables the module, so it reports itself unavailable even though the store
		// calls above work.
		assertFalse(store.isModuleAvailable());
	}

	@Test
	void documentsFromTheMenuNeedTheModuleLicence() throws Exception {
		open("Documents_Edit=true\n", DOCUMENTS);
		// Even with Documents_Edit on, the menu only shows the unavailable message and opens no
		// view.
		assertEquals(List.of("Moduł dokumentów jest niedostępny"), choose("Documents"));
		assertEquals(null, shown());
	}

	@Test
	void documentButtonsFollowTheEditRight() throws Exception {
		open("", DOCUMENTS);
		TableWindow[] window = new TableWindow[1];
		EventQueue.invokeAndWait(() -> window[0] = StoreViews.documents(AppContext.getDataService()));
		// Without Permission_DocumentEdit, the first three buttons are disabled.
		for (int i = 0; i < 3; i++)
			assertFalse(button(window[0], i).isEnabled());
		// Closes the program and reopens it with the right, on a fresh database seeded again.
		close();
		open("Permission_DocumentEdit=true\n", DOCUMENTS);
		EventQueue.invokeAndWait(() -> {
			window[0] = StoreViews.documents(AppContext.getDataService());
			window[0].table.setRowSelectionInterval(0, 0);
			// Button 0 acts on the selected row, here closing document 1.
			button(window[0], 0).doClick();
		});
		assertEquals("TRUE", one("select Zamkniety from Dokumenty where Id = 1"));
	}

	@Test
	void parametersChangeOnlyWithTheRight() throws Exception {
		open("", "insert into Parametry (Nazwa, Wartosc) values ('Sklep', 'A')");
		// The store saves even though no Permission_Parameters setting is given. Below, only the
		// view's button is shown disabled.
		DataAccessFactory.createParameterStore(AppContext.getDataService()).saveParameter(new ParameterValue("Sklep", "B"));
		assertEquals("B", one("select Wartosc from Parametry where Nazwa = 'Sklep'"));
		TableWindow[] window = new TableWindow[1];
		EventQueue.invokeAndWait(() -> window[0] = StoreViews.parameters(AppContext.getDataService()));
		assertEquals("B", window[0].model.getValueAt(0, 1));
		assertFalse(button(window[0], 0).isEnabled());
		close();
		open("Permission_Parameters=true\n");
		assertTrue(DataAccessFactory.createParameterStore(AppContext.getDataService()).isParameterEditAllowed());
	}

	private static final String JOURNAL = "insert into DziennikParagonow (ParagonId, Opis, Stan) values (7, 'Paragon 7', 1)";

	@Test
	void journalOpensOnlyEnabledAndVisible() throws Exception {
		// Each of the two settings on its own must keep the journal closed. The setting line
		// doubles as the assertion message to tell the rounds apart.
		for (String off : new String[] { "ReceiptJournal_Enabled=false\n", "ReceiptJournal_Visible=false\n" }) {
			open(off, JOURNAL);
			assertEquals(List.of("Dziennik paragonów jest niedostępny"), choose("ReceiptJournal"), off);
			assertEquals(null, shown(), off);
			// Closing inside the loop lets the next round start a fresh program.
			close();
		}
		open("", JOURNAL);
		assertEquals(List.of(), choose("ReceiptJournal"));
		assertEquals("Paragon 7", shown().model.getValueAt(0, 1));
	}

	@Test
	void journalShowsNewEntriesInTheViewLeftOpen() throws Exception {
		open("", JOURNAL);
		TableWindow[] window = new TableWindow[2];
		EventQueue.invokeAndWait(() -> {
			window[0] = StoreViews.receiptJournal(AppContext.getDataService());
			window[1] = StoreViews.receiptJournal(AppContext.getDataService());
			// Disposing one of two open views must not stop the other from following journal
			// changes.
			window[0].dispose();
		});
		// The empty task waits until events queued by the dispose have been handled.
		EventQueue.invokeAndWait(() -> { });
		ReceiptJournal journal = DataAccessFactory.createReceiptJournal(AppContext.getDataService());
		// Index 0 is the seeded entry, which counts as processed.
		assertTrue(journal.isProcessed(0));
		journal.registerItem(new RecordId("8"));
		// Lets the view's update, queued on the event thread, run before its rows are read.
		EventQueue.invokeAndWait(() -> { });
		assertEquals(2, window[1].model.getRowCount());
		// The new entry shows as not processed, with nie in column 3.
		assertEquals("nie", window[1].model.getValueAt(1, 3));
	}

	@Test
	void failuresAreWrappedInTheStoreException() throws Exception {
		open("");
		DocumentStore store = DataAccessFactory.createDocumentStore(AppContext.getDataService());
		// Dropping the table makes the next database call fail.
		AppContext.getDatabase().createStatement().execute("drop table Dokumenty");
		StoreException e = assertThrows(StoreException.class, () -> store.deleteDocument(new RecordId("1")));
		// The store wraps the data service's failure and keeps it as the cause.
		assertTrue(e.getCause() instanceof ServiceException);
		// Product 9 does not exist, so reading it gives a ProductDataException with the read-error
		// message.
		ProductDataException missing = assertThrows(ProductDataException.class,
				() -> DataAccessFactory.createProductData(AppContext.getPosDataSet()).getProduct(new RecordId("9")));
		assertEquals("Błąd odczytu towaru", missing.getMessage());
	}
}
