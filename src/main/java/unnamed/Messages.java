package unnamed;

import pl.com.galnolix.minimarket.application.MiniMarketMessages;

/**
 * The program's messages (the MiniMarket bundle).
 */
public class Messages {

	/**
	 * The bundle is MiniMarket's shared instance, not one made here.
	 */
	public static MessageBundle getBundle() {
		return MiniMarketMessages.getInstance();
	}
}
