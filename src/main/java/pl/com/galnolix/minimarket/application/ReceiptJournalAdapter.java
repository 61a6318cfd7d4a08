/*
 * Presents a ReceiptQueue and a DataService together as a ReceiptJournal. Count, clearing and
 * reads by index go to the queue, while registering items and creating or saving entries go to the
 * service, with its exceptions rewrapped as ReceiptJournalException. At most one listener from
 * this journal is attached to the queue at a time, through a JournalListenerAdapter that
 * setListener replaces.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.DataService;
import unnamed.ServiceException;
import unnamed.DataAccessException;
import unnamed.ReceiptJournalException;
import unnamed.ReceiptEntry;
import unnamed.JournalListener;
import unnamed.ReceiptJournal;
import unnamed.ReceiptQueue;
import unnamed.QueueListener;
import unnamed.RecordId;

class ReceiptJournalAdapter implements ReceiptJournal  {

	private DataService service = null;
	private ReceiptQueue queue = null;
	/**
	 * The wrapper that setListener registered on the queue, or null; it is kept so that the same
	 * instance can be removed on the next call.
	 */
	private QueueListener attached = null;
	
	public ReceiptJournalAdapter(DataService service, ReceiptQueue queue) {
		this.service = service;
		this.queue = queue;
	}

	@Override
	public void registerItem(RecordId item) throws ReceiptJournalException {
		try {
			service.registerReceiptItem(item);
		} catch (ServiceException e) {
			throw new ReceiptJournalException(e.getMessage(), e);
		}
	}

	@Override
	public void clear() {
		queue.clear();
	}

	@Override
	public int getCount() {
		return queue.size();
	}

	@Override
	public RecordId getItem(int index) throws ReceiptJournalException {
		// Index range checking is left to the queue; nothing here turns a bad index into
		// ReceiptJournalException.
		return queue.get(index);
	}

	@Override
	public String getDescription(int index) {
		return queue.getLabel(index);
	}

	@Override
	public int getStatus(int index) {
		return queue.getState(index);
	}

	@Override
	public boolean isJournalEnabled() {
		boolean result 
		= service.isReceiptJournalEnabled();
		
		if (
				AppContext.getPermissions().hasReceiptJournalAccess()
		) {
			// Receipt-journal permission forces true; otherwise the service's flag decides, for
			// example false service and no permission gives false.
			result 
			= true;
		}
		return result;
	}

	@Override
	public boolean isJournalVisible() {
		return service.isReceiptJournalVisible();
	}

	@Override
	public boolean isProcessed(int index) {
		return queue.isDone(index);
	}

	@Override
	public ReceiptEntry createEntry(RecordId receipt) throws ReceiptJournalException {
		// Service failures and data-access failures both reach callers as ReceiptJournalException,
		// with the original as the cause.
		try {
			return service.createReceiptEntry(receipt);
		} catch (ServiceException ex) {
			throw new ReceiptJournalException(ex.getMessage(), ex);
		} catch (DataAccessException ex) {
			throw new ReceiptJournalException(ex.getMessage(), ex);
		}
	}

	@Override
	public void setListener(JournalListener listener) {
		// Takes off only this journal's own queue listener (other journals on the same queue keep
		// theirs); a listener given is wrapped, null leaves none.
		queue.removeListener(attached);
		attached = listener == null ? null : new JournalListenerAdapter(this, listener);
		if (attached != null)
			queue.addListener(attached);
	}

	@Override
	public void saveEntry(ReceiptEntry item) throws ReceiptJournalException {
		try {
			service.saveReceiptEntry(item);
		} catch (ServiceException e) {
			throw new ReceiptJournalException(e.getMessage(), e);
		}
	}
}
