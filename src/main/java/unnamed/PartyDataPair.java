package unnamed;

/**
 * A party's data twice: as stored with a document and as the customer file has it now.
 */
public interface PartyDataPair {

	/**
	 * The text saved with the document; getCurrentText gives the customer file's text now, which
	 * may differ.
	 */
	String getStoredText();

	String getCurrentText();
}
