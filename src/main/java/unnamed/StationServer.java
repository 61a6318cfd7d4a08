package unnamed;

/**
 * The program's side of the fuel station server: runs the link, commands the dispensers and reads
 * pumps, products and totalizers. ServerFacade is the link, NullServerFacade the link switched off.
 */
public interface StationServer {

	void connect(String host, int port, boolean enabled);

	void start();

	void stop();

	boolean isConnected();

	void addListener(ServerListener listener);

	ServerMode getMode();

	void lockDispenser(int dispenserNumber);

	void unlockDispenser(int dispenserNumber);

	void closeSale(String saleId);

	Totalizers[] getTotalizers(boolean refresh) throws ServerException;

	ProductInfo[] getProducts() throws ServerException;

	/**
	 * The link chosen by the configuration: the station server when enabled, else the link switched
	 * off.
	 */
	static StationServer create(boolean enabled) {
		// Either way the caller gets a StationServer, so code using it needs no check of the
		// configuration.
		return enabled ? new ServerFacade() : new NullServerFacade();
	}
}
