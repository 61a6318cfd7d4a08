/*
 * Bridges ReceiptQueue events to a JournalListener: every queue notification, whatever its
 * arguments, becomes one onJournalChanged call, so names and column details are not passed on. The
 * owning journal is kept in owner.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.JournalListener;
import unnamed.QueueListener;
import unnamed.QueueColumn;

class JournalListenerAdapter implements QueueListener {

	final JournalListener callback;
	final ReceiptJournalAdapter owner;
	
	JournalListenerAdapter(
			ReceiptJournalAdapter receiptJournalAdapter, 
			JournalListener listener
	) {
		owner = receiptJournalAdapter;
		callback = listener;
	}

	@Override
	public void onChanged() {
		callback.onJournalChanged();
	}

	@Override
	public void onAdded(String name) {
		callback.onJournalChanged();
	}

	@Override
	public void onRemoved(String name) {
		callback.onJournalChanged();
	}

	@Override
	public void onColumnChanged(String columnName, QueueColumn column) {
		callback.onJournalChanged();
	}

	@Override
	public void onCleared() {
		callback.onJournalChanged();
	}

}
