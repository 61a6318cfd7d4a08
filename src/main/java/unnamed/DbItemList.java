/*
 * Holds a snapshot of the products in rows, which refresh replaces whole. The index getters read
 * that snapshot, so an index stays valid only until the next refresh. Every refresh notifies the
 * listeners, a failed one too. The code lookups query the database directly.
 */
package unnamed;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The products (Towary) by name, each with its first code (KodyTowarow), as read at the last
 * refresh; and the product codes.
 */
class DbItemList implements ItemList, CodeLookup {

	private final DbAccess db;
	private List<DataRecord> rows = new ArrayList<DataRecord>();
	private final List<ItemListListener> listeners = new ArrayList<ItemListListener>();

	DbItemList(DbAccess db) {
		this.db = db;
		// Reading at construction lets size and the getters work before any outside refresh.
		refresh();
	}

	/** Reads the products again and tells the listeners. */
	@Override
	public void refresh() {
		try {
			// min picks the alphabetically first code; a product with no code gets an empty
			// string, so getCode gives "".
			rows = db.query("select t.Id, t.Nazwa, coalesce((select min(k.Kod) from KodyTowarow k where k.TowarId = t.Id), '') Kod"
					+ " from Towary t order by t.Nazwa, t.Id");
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu listy towarów", e);
			// A failed read leaves an empty list and still notifies the listeners.
			rows = new ArrayList<DataRecord>();
		}
		for (ItemListListener listener : listeners)
			listener.onListReloaded();
	}

	@Override
	public int size() {
		return rows.size();
	}

	@Override
	public RecordId getId(int index) {
		return rows.get(index).getId("Id");
	}

	@Override
	public String getName(int index) {
		return rows.get(index).getString("Nazwa");
	}

	@Override
	public String getCode(int index) {
		return rows.get(index).getString("Kod");
	}

	@Override
	public void addListener(ItemListListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(ItemListListener listener) {
		listeners.remove(listener);
	}

	@Override
	public RecordId[] getCodeIds(RecordId itemId) throws DataSetException {
		return DbPosDataSet.ids(db, "select Id from KodyTowarow where TowarId = ? order by Id", itemId);
	}

	@Override
	public RecordId getItemIdForCode(RecordId codeId) throws DataSetException {
		// Throws when the code Id is unknown, so the caller never gets null.
		RecordId[] ids = DbPosDataSet.ids(db, "select TowarId from KodyTowarow where Id = ?", codeId);
		if (ids.length == 0)
			throw new DataSetException("Brak kodu " + codeId);
		return ids[0];
	}
}
