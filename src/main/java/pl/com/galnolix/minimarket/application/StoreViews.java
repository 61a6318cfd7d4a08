/*
 * Builds the program's store windows. Each public method gets its adapters from DataAccessFactory
 * and gives TableWindow a row reader that turns store records into Object arrays. It then adds
 * buttons that call the store. Rows are matched by value: column 0 holds the key (an Id, or a
 * parameter's name), and actions read it back through selected. Units and VAT rates share the
 * dictionary builder, which prompts for the typed columns one by one. Products and the receipt
 * journal register TableWindow.refresh as a listener and remove it when the window closes.
 */
package pl.com.galnolix.minimarket.application;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.CatalogEntry;
import unnamed.Customer;
import unnamed.DataRecord;
import unnamed.DataService;
import unnamed.DocumentStore;
import unnamed.DocumentSummary;
import unnamed.ItemCatalog;
import unnamed.RecordId;
import unnamed.MutableRecord;
import unnamed.ParameterStore;
import unnamed.ParameterValue;
import unnamed.PosDataSet;
import unnamed.ProductAdditionalDataSource;
import unnamed.ProductListSource;
import unnamed.ReceiptJournal;
import unnamed.Refreshable;
import unnamed.RecordCursor;
import unnamed.UnitStore;
import unnamed.ValidatedCode;
import unnamed.VatRateStore;

/**
 * Okna kartotek: one table window per store, using only the store's calls. Each opens shown and is
 * given back; where the store refuses the view, a message is shown and null given back.
 */
public class StoreViews {

	private StoreViews() {
	}

	/**
	 * A save action on a whole record that may throw; TableWindow's buttons show any exception as
	 * a message.
	 */
	private interface RecordAction {
		void run(DataRecord record) throws Exception;
	}

	/**
	 * A delete action on a record id, matched by the stores' delete methods by reference.
	 */
	private interface IdAction {
		void run(RecordId id) throws Exception;
	}

	/**
	 * Column i of the result holds keys[i]. A Boolean is shown as "tak" or "nie", so Usunieta true
	 * becomes "tak"; any other value passes through unchanged.
	 */
	private static Object[] row(DataRecord record, String... keys) {
		Object[] row = new Object[keys.length];
		for (int i = 0; i < keys.length; i++)
			row[i] = record.getValue(keys[i]) instanceof Boolean ? ((Boolean) record.getValue(keys[i]) ? "tak" : "nie") : record.getValue(keys[i]);
		return row;
	}

	/**
	 * Shows the window and returns it, so each public view hands back a visible window.
	 */
	private static TableWindow open(TableWindow window) {
		window.setVisible(true);
		return window;
	}

	/** Towary: list, find by code, delete, stock refresh; the list follows its listener. */
	public static TableWindow products(PosDataSet dataSet) {
		// All three adapters are built over the same data set.
		ProductListSource list = DataAccessFactory.createProductList(dataSet);
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(dataSet);
		Refreshable stock = DataAccessFactory.createStockRefresher(dataSet);
		// Each row pairs the list's id, code and name with the Stan field of the product looked up
		// by that id, which is one lookup per row.
		TableWindow window = new TableWindow("Towary", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			for (int i = 0; i < list.size(); i++)
				rows.add(new Object[] { list.getItemId(i), list.getItemCode(i), list.getItemName(i),
						data.getProduct(list.getItemId(i)).getValue("Stan") });
			return rows;
		}, "Id", "Kod", "Nazwa", "Stan");
		// The list calls refresh on changes; refresh reposts itself to the event thread when
		// called from another thread.
		list.setListener(window::refresh);
		// Removing the listener on close stops the list from refreshing a disposed window.
		window.onClose(() -> list.setListener(null));
		// Collects the ids of products found for every validated form of the code and selects
		// those rows by the Id column; a cancelled prompt returns null and nothing happens.
		window.button("Szukaj kodu", true, () -> {
			String code = TableWindow.input.apply("Kod towaru", "");
			if (code == null)
				return;
			List<Object> ids = new ArrayList<Object>();
			for (ValidatedCode valid : data.validateCode(code))
				for (DataRecord product : data.findProducts(valid.getCode()))
					ids.add(product.getId("Id"));
			if (ids.isEmpty())
				TableWindow.message.accept("Brak towaru o kodzie " + code);
			// Runs even when no ids were found; select clears the selection first, so the old
			// selection is dropped.
			window.select(0, ids);
		});
		// Enabled only when the list is writable; with no row selected, selected throws
		// IllegalStateException and its message is shown.
		window.button("Usuń", !list.isReadOnly(), () -> list.deleteProduct((RecordId) window.selected(0)));
		window.button("Odśwież stany", true, stock::refresh);
		return open(window);
	}

	/** A dictionary: Id and the typed columns (asked one by one); add, change, delete. */
	private static TableWindow dictionary(String title, Supplier<RecordCursor> iterate, String[] keys, String[] labels,
			int typed, boolean readOnly, RecordAction save, IdAction delete) {
		// Each read opens a new cursor from iterate and closes it after the last row.
		TableWindow window = new TableWindow(title, () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			RecordCursor data = iterate.get();
			while (data.next())
				rows.add(row(data.current(), keys));
			data.close();
			return rows;
		}, labels);
		// Prompts for keys 1 to typed, with the record's current value as the default; cancelling
		// any prompt drops the edit without saving. With VAT rates (typed 2), it asks for Nazwa
		// and then Stawka and leaves Id and Usunieta as they were. The cast needs a MutableRecord,
		// which both buttons pass.
		RecordAction edit = record -> {
			for (int i = 1; i <= typed; i++) {
				String value = TableWindow.input.apply(labels[i], record.getString(keys[i]));
				if (value == null)
					return;
				((MutableRecord) record).put(keys[i], value);
			}
			save.run(record);
		};
		window.button("Dodaj", !readOnly, () -> edit.run(new MutableRecord()));
		window.button("Zmień", !readOnly, () -> {
			// Copies Id and the typed columns from the selected row, so save receives the existing
			// Id; columns past typed, such as Usunieta, are not copied.
			MutableRecord record = new MutableRecord();
			for (int i = 0; i <= typed; i++)
				record.put(keys[i], window.selected(i));
			edit.run(record);
		});
		// Wraps the value in the Id column of the selected row.
		window.button("Usuń", !readOnly, () -> delete.run(RecordId.of(window.selected(0))));
		return window;
	}

	/** Jednostki miary: list, add, change, delete. */
	public static TableWindow units(PosDataSet dataSet) {
		UnitStore store = DataAccessFactory.createUnitStore(dataSet);
		// The buttons are disabled when the store is read-only or unavailable; Nazwa is the only
		// typed column.
		return open(dictionary("Jednostki miary", store::iterate, new String[] { "Id", "Nazwa" }, new String[] { "Id", "Nazwa" }, 1,
				store.isReadOnly() || !store.isAvailable(), store::save, store::delete));
	}

	/** Stawki VAT: list, add, change, delete (a deleted rate stays, marked), and the 0 % rate. */
	public static TableWindow vatRates(PosDataSet dataSet) {
		VatRateStore store = DataAccessFactory.createVatRateStore(dataSet);
		ProductAdditionalDataSource data = DataAccessFactory.createProductData(dataSet);
		// With typed 2, Nazwa and Stawka can be edited; Usunieta is only shown, as tak or nie.
		TableWindow window = dictionary("Stawki VAT", store::iterate, new String[] { "Id", "Nazwa", "Stawka", "Usunieta" },
				new String[] { "Id", "Nazwa", "Stawka", "Usunięta" }, 2, store.isReadOnly() || !store.isAvailable(), store::save,
				store::delete);
		// Always enabled, even when the dictionary buttons are not; it shows the name of the data
		// set's zero rate.
		window.button("Stawka 0%", true, () -> TableWindow.message.accept("Stawka 0%: " + data.getZeroVatRate().toRecord().getString("Nazwa")));
		return open(window);
	}

	/** Katalog: list and find. */
	public static TableWindow catalog(DataService service) {
		ItemCatalog catalog = DataAccessFactory.createItemCatalog(service);
		// Rows come from each entry's record; the Towar column shows TowarId.
		TableWindow window = new TableWindow("Katalog", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			for (CatalogEntry entry : catalog.getEntries())
				rows.add(row(entry.toRecord(), "Id", "Symbol", "Nazwa", "TowarId"));
			return rows;
		}, "Id", "Symbol", "Nazwa", "Towar");
		// Cancel does nothing; a filter that finds no entry shows a message, and a found entry is
		// selected by its Id in column 0.
		window.button("Szukaj", true, () -> {
			String filter = TableWindow.input.apply("Symbol lub początek nazwy", "");
			CatalogEntry entry = filter == null ? null : catalog.findEntry(filter);
			if (filter != null && entry == null)
				TableWindow.message.accept("Brak pozycji " + filter);
			if (entry != null)
				window.select(0, List.of(entry.getId()));
		});
		return open(window);
	}

	/** Kontrahenci: search by name, add. */
	public static TableWindow customers(DataService service) {
		DocumentStore store = DataAccessFactory.createDocumentStore(service);
		// A one-element array, so the row reader and the button lambda share the current filter;
		// it starts empty.
		String[] filter = { "" };
		TableWindow window = new TableWindow("Kontrahenci", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			// The search runs again on every refresh, using the current filter.
			for (Customer customer : store.searchCustomers(filter[0]))
				rows.add(row(customer.toRecord(), "Id", "Kod", "Nazwa"));
			return rows;
		}, "Id", "Kod", "Nazwa");
		// Only stores the new filter; the refresh that follows every button action then runs the
		// search again.
		window.button("Szukaj", true, () -> {
			String name = TableWindow.input.apply("Nazwa kontrahenta", filter[0]);
			if (name != null)
				filter[0] = name;
		});
		// Cancelling the code skips the name prompt, so the single name == null check covers both
		// cancels.
		window.button("Dodaj", store.isCustomerEnabled(), () -> {
			MutableRecord record = new MutableRecord();
			String code = TableWindow.input.apply("Kod", "");
			String name = code == null ? null : TableWindow.input.apply("Nazwa", "");
			if (name == null)
				return;
			record.put("Kod", code);
			record.put("Nazwa", name);
			store.saveCustomer(new Customer(record));
		});
		return open(window);
	}

	/** The operation "Dokumenty": the view only while the documents module is licensed. */
	public static TableWindow licensedDocuments(DataService service) {
		// The licence is checked through a store made new on each call; without it, a message is
		// shown and no window is made.
		if (DataAccessFactory.createDocumentStore(service).isModuleAvailable())
			return documents(service);
		TableWindow.message.accept("Moduł dokumentów jest niedostępny");
		return null;
	}

	/** Dokumenty: list, close, delete; a move document opens in its editor. All three need the edit right. */
	public static TableWindow documents(DataService service) {
		DocumentStore store = DataAccessFactory.createDocumentStore(service);
		TableWindow window = new TableWindow("Dokumenty", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			for (DocumentSummary summary : store.getSummaries(null))
				rows.add(row(summary.toRecord(), "Id", "Numer", "Rodzaj", "Data", "Zamkniety"));
			return rows;
		}, "Id", "Numer", "Rodzaj", "Data", "Zamknięty");
		// Closing and deleting need both a writable store and the edit right; editing a move
		// document needs only the edit right.
		window.button("Zamknij", !store.isReadOnly() && store.isEditAllowed(), () -> store.closeDocument(RecordId.of(window.selected(0))));
		window.button("Usuń", !store.isReadOnly() && store.isEditAllowed(), () -> {
			// The current document's lines are deleted, using the selected Id as an int, before
			// the document itself; if that call throws, deleteDocument is not reached.
			pl.com.galnolix.pcpos7.application.main.PosApplication.getCurrentDocument().deleteLines(RecordId.of(window.selected(0)).intValue());
			store.deleteDocument(RecordId.of(window.selected(0)));
		});
		window.button("Edytuj przesunięcie", store.isEditAllowed(), () -> unnamed.MoveDocumentPanel.open(RecordId.of(window.selected(0))));
		return open(window);
	}

	/** Parametry: list; change only where parameter editing is allowed. */
	public static TableWindow parameters(DataService service) {
		ParameterStore store = DataAccessFactory.createParameterStore(service);
		TableWindow window = new TableWindow("Parametry", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			for (ParameterValue parameter : store.getParameters())
				rows.add(new Object[] { parameter.getName(), parameter.getValue() });
			return rows;
		}, "Nazwa", "Wartość");
		// Name and value come from columns 0 and 1 of the selected row; cancelling leaves the
		// parameter unchanged.
		window.button("Zmień", store.isParameterEditAllowed(), () -> {
			String name = (String) window.selected(0);
			String value = TableWindow.input.apply(name, (String) window.selected(1));
			if (value != null)
				store.saveParameter(new ParameterValue(name, value));
		});
		return open(window);
	}

	/**
	 * Dziennik paragonów (only while the journal is enabled and visible): the entries with their state,
	 * read again when the journal tells of a change.
	 */
	public static TableWindow receiptJournal(DataService service) {
		ReceiptJournal journal = DataAccessFactory.createReceiptJournal(service);
		// The journal must be both enabled and visible; otherwise a message is shown, null is
		// returned and no window is made.
		if (!journal.isJournalEnabled() || !journal.isJournalVisible()) {
			TableWindow.message.accept("Dziennik paragonów jest niedostępny");
			return null;
		}
		TableWindow window = new TableWindow("Dziennik paragonów", () -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			// Asks the journal four times per entry index; Zrealizowany shows "tak" or "nie".
			for (int i = 0; i < journal.getCount(); i++)
				rows.add(new Object[] { journal.getItem(i), journal.getDescription(i), journal.getStatus(i),
						journal.isProcessed(i) ? "tak" : "nie" });
			return rows;
		}, "Paragon", "Opis", "Stan", "Zrealizowany");
		// The journal calls refresh when it changes; the listener is removed again when the window
		// closes.
		journal.setListener(window::refresh);
		window.onClose(() -> journal.setListener(null));
		return open(window);
	}
}
