package unnamed;

/**
 * The result of a printed document: the document's data.
 */
public class DocumentResultWrapper implements ResultWrapper {

	final DocumentData data;

	DocumentResultWrapper(DocumentData data) {
		this.data = data;
	}
}
