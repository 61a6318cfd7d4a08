package unnamed;

/**
 * Told when the receipt journal changed.
 */
public interface JournalListener {

	/**
	 * Carries no details of the change, only that the journal changed.
	 */
	void onJournalChanged();
}
