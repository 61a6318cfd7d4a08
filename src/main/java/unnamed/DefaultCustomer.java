package unnamed;

/**
 * A customer of the print side: empty, or from its record.
 */
public class DefaultCustomer extends Customer {

	final Options options;

	DefaultCustomer() {
		// The empty customer has null values and null options.
		super(null);
		options = null;
	}

	DefaultCustomer(DataRecord values, Options options) {
		super(values);
		this.options = options;
	}
}
