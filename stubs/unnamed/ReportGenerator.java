// Stand-in for the report engine (an outside library that lays out, previews and prints the
// program's reports). It builds the report that its configuration record names (key "Raport";
// "Tytul" its title) as a table of rows read from the stores it is given: stock per product
// (QuantityOfProductInStoreReaport) and the receipt journal's entries (SellReaport).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * The report engine: reports as titled tables.
 */
public class ReportGenerator {

	/** What the engine keeps for one report: the time its data is read at. */
	public static class Context {
		final CurrentDate date;

		Context(CurrentDate date) {
			this.date = date;
		}
	}

	public static Context createReportContext(DataService service) {
		return new Context(service.getClock().getCurrentDate());
	}

	/**
	 * Builds the report the configuration record names. Without all-records mode a product without
	 * stock is left out of the stock report.
	 */
	public static ReportResult generate(DataRecord config, NetworkCache networkCache, SettingsStore settingsStore,
			ItemCatalog itemCatalog, PriceStore priceStore, Logger logger, ReceiptJournal receiptJournal,
			DeliveryStore deliveryStore, SystemStore systemStore, CustomerCatalog customerCatalog, ReportSession session,
			boolean splitTables, LockContext lockContext, ActiveContext activeContext, DocumentStore documentStore,
			ParameterStore parameterStore, ShopInfo shopInfo, boolean allRecords, String[] labels, DataRecord options,
			ProgressMonitor monitor, Context context) throws ReportGenerationException {
		String name = String.valueOf(config.getString("Raport"));
		List<Object[]> rows = new ArrayList<Object[]>();
		String[] columns;
		try {
			switch (name) {
			case "QuantityOfProductInStoreReaport":
				columns = new String[] { "Id", "Towar", "Ilość" };
				for (DataRecord stock : deliveryStore.getStock())
					if (allRecords || stock.getNumber("Ilosc").doubleValue() != 0)
						rows.add(new Object[] { stock.getId("Id"), stock.getString("Nazwa"), stock.getValue("Ilosc") });
				break;
			case "SellReaport":
				columns = new String[] { "Paragon", "Opis", "Stan", "Zrealizowany" };
				for (int i = 0; i < receiptJournal.getCount(); i++)
					rows.add(new Object[] { receiptJournal.getItem(i), receiptJournal.getDescription(i), receiptJournal.getStatus(i),
							receiptJournal.isProcessed(i) ? "tak" : "nie" });
				break;
			default:
				throw new IllegalArgumentException("Nieznany raport: " + name);
			}
		} catch (Exception e) {
			throw new ReportGenerationException(e);
		}
		logger.log(Level.INFO, "Raport " + name + ": " + rows.size() + " wierszy");
		String title = config.getString("Tytul") + " - " + shopInfo.getName() + ", " + context.date.format("yyyy-MM-dd HH:mm");
		return new ReportResult(title, columns, rows);
	}
}
