package unnamed;

/**
 * Processes a customer's data with the item schema and options.
 */
public class DefaultPartyProcessor implements PartyProcessor {

	final Customer customer;
	final ItemSource source;
	final Options options;

	DefaultPartyProcessor(Customer customer, ItemSource source, Options options) {
		// All three values are stored as given; none is checked for null.
		this.customer = customer;
		this.source = source;
		this.options = options;
	}
}
