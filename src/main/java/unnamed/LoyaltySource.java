package unnamed;

/**
 * The source of a loyalty system's data: its code and the id its rules and logo are kept under.
 */
public interface LoyaltySource {

	String getCode();

	/**
	 * For the default provider this is the Loyalty_SourceId setting, "1" when unset.
	 */
	String getId();
}
