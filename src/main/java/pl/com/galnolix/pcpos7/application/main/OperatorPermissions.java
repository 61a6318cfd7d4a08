/*
 * Answers four permission checks by reading boolean configuration keys. Each check is false when
 * its key is absent or when no configuration is held.
 */
package pl.com.galnolix.pcpos7.application.main;

import unnamed.Configuration;

/**
 * The operator's rights, from the configuration file (true/false, none when absent).
 */
public class OperatorPermissions {

	static final String COUNTING = "Permission_Counting";
	static final String DOCUMENT_EDIT = "Permission_DocumentEdit";
	static final String PARAMETERS = "Permission_Parameters";
	static final String RECEIPT_JOURNAL = "Permission_ReceiptJournal";

	private final Configuration configuration;

	OperatorPermissions(Configuration configuration) {
		this.configuration = configuration;
	}

	/**
	 * A null configuration, as AppContext.getPermissions passes after shutdown, denies every right
	 * instead of throwing.
	 */
	private boolean has(String key) {
		return configuration != null && configuration.getBoolean(key, false);
	}

	public boolean hasCountingAccess() {
		return has(COUNTING);
	}

	public boolean hasDocumentEditAccess() {
		return has(DOCUMENT_EDIT);
	}

	public boolean hasParameterAccess() {
		return has(PARAMETERS);
	}

	public boolean hasReceiptJournalAccess() {
		return has(RECEIPT_JOURNAL);
	}
}
