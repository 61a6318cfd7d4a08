package unnamed;

/**
 * Answer of StationServer.checkConnection.
 */
public interface ConnectionCallback {

	/**
	 * Called when the check reaches the server; onDisconnected otherwise.
	 */
	void onConnected();

	void onDisconnected();
}
