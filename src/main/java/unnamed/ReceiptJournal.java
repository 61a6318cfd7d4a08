/*
 * Declares the receipt journal's operations: registering a receipt, creating and saving entries,
 * reading entries by index (id, description, status, processed), clearing, the enabled and visible
 * flags, and a listener.
 */
package unnamed;

/**
 * The receipt journal.
 */
public interface ReceiptJournal {

	void registerItem(RecordId receipt) throws ReceiptJournalException;

	RecordId getItem(int index) throws ReceiptJournalException;

	ReceiptEntry createEntry(RecordId receipt) throws ReceiptJournalException;

	void saveEntry(ReceiptEntry entry) throws ReceiptJournalException;

	void clear();

	int getCount();

	String getDescription(int index);

	int getStatus(int index);

	boolean isJournalEnabled();

	boolean isJournalVisible();

	boolean isProcessed(int index);

	void setListener(JournalListener listener);
}
