package unnamed;

/**
 * The key a customer is found by: the customer's code (Kontrahenci.Kod).
 */
public class CustomerKey {

	private final String code;

	public CustomerKey(String code) {
		// The code is kept as given; null is not checked.
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
