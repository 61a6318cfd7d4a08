package unnamed;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The stock of the products (Stany) as read at the last refresh.
 */
class DbStockTable implements StockTable {

	private final DbAccess db;
	private Map<RecordId, BigDecimal> stock = new HashMap<RecordId, BigDecimal>();

	DbStockTable(DbAccess db) {
		this.db = db;
		refresh();
	}

	@Override
	public void refresh() {
		// The rows are read into a fresh map, and that map replaces the old one even after a
		// failure.
		Map<RecordId, BigDecimal> read = new HashMap<RecordId, BigDecimal>();
		try {
			for (DataRecord row : db.query("select TowarId, Ilosc from Stany"))
				read.put(row.getId("TowarId"), (BigDecimal) row.getValue("Ilosc"));
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu stanów", e);
		}
		// After a failed read this map holds only the rows read before it, so get gives 0 for the
		// rest.
		stock = read;
	}

	/** 0 for a product without stock. */
	BigDecimal get(RecordId productId) {
		return stock.getOrDefault(productId, BigDecimal.ZERO);
	}
}
