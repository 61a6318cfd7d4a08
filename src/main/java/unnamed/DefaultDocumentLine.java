package unnamed;

/**
 * A document line of an item for a customer; -1 = no schema version.
 */
public class DefaultDocumentLine implements DocumentLine {

	final Item item;
	final Customer customer;
	final int schemaVersion;

	DefaultDocumentLine(Item item, Customer customer, int schemaVersion) {
		this.item = item;
		this.customer = customer;
		// -1 means no schema version; any other value is stored as given.
		this.schemaVersion = schemaVersion;
	}
}
