package unnamed;

/**
 * What a refund is made for: the customer (null for none).
 */
public class Payload {

	/**
	 * Set once in the constructor; null means the refund is for no customer.
	 */
	final Customer customer;

	Payload(Customer customer) {
		this.customer = customer;
	}
}
