package unnamed;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the receipt journal (DziennikParagonow) in their order, read again after each
 * change that the data service makes.
 */
class DbReceiptQueue implements ReceiptQueue {

	/**
	 * The connection wrapper that every read goes through.
	 */
	private final DbAccess db;
	private List<DataRecord> rows = new ArrayList<DataRecord>();
	private final List<QueueListener> listeners = new ArrayList<QueueListener>();

	DbReceiptQueue(DbAccess db) {
		this.db = db;
		read();
	}

	private void read() {
		try {
			// When this read fails, the previous rows stay in place, so the queue keeps the
			// entries it last read.
			rows = db.query("select * from DziennikParagonow order by Id");
		} catch (SQLException e) {
			db.logFailure("Błąd odczytu dziennika paragonów", e);
		}
	}

	/** Reads the entries again; a new entry is told as added, others as a change. */
	void reload(String added) {
		// Listeners are told even when the read failed; in that case they see the previous rows.
		read();
		for (QueueListener listener : listeners)
			if (added != null)
				listener.onAdded(added);
			else
				listener.onChanged();
	}

	@Override
	public void clear() {
		// Only the rows held in memory are emptied; the journal table is left as it is, and the
		// next reload brings its entries back.
		rows = new ArrayList<DataRecord>();
		for (QueueListener listener : listeners)
			listener.onCleared();
	}

	@Override
	public int size() {
		return rows.size();
	}

	@Override
	public RecordId get(int index) {
		// The index is a position among the entries in Id order, from 0 to size() - 1.
		return rows.get(index).getId("ParagonId");
	}

	@Override
	public String getLabel(int index) {
		return rows.get(index).getString("Opis");
	}

	@Override
	public int getState(int index) {
		return rows.get(index).getInt("Stan");
	}

	@Override
	public boolean isDone(int index) {
		return getState(index) == ReceiptEntry.DONE;
	}

	@Override
	public void addListener(QueueListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(QueueListener listener) {
		listeners.remove(listener);
	}
}
