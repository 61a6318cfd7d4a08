package unnamed;

/**
 * The payload of a refund: the customer it is made for.
 */
public interface ValueSource {

	/**
	 * Paired with setValue; the interface sets no rule on a null payload.
	 */
	Payload getValue();

	void setValue(Payload value);
}
