/*
 * StationServer that forwards connection, lifecycle, dispenser lock and release, and data queries
 * to one ServerConnection created in the constructor. Configuration, price, authorize, preset,
 * reset, stop-dispenser, cancel and refresh calls do nothing here. Dispensers and shift reports
 * always come back empty, and the mode is always DEMO. Only getTanks, getProducts, checkConnection
 * and addListener consult isConnected before acting.
 */
package unnamed;

class ServerFacade
implements StationServer {

	ServerConnection server = null;
	
	ServerFacade() {
		server = new ServerConnection();
	}

	public void connect(String host, int port, boolean enabled) {
		server.connect(host, port, enabled);
	}

	public void configure(String name, String value, boolean persist) {}

	public void setReportPeriod(ReportPeriod period) {}

	public void start() {
		this.server.start();
	}

	/**
	 * stop maps to the connection's shutdown, while pause maps to pauseWork and resume to
	 * resumeWork.
	 */
	public void stop() {
		this.server.shutdown();
	}

	public void pause() {
		this.server.pauseWork();
	}

	public void lockDispenser(int dispenserNumber) {
		this.server.lockDispenser(dispenserNumber);
	}

	public void resume() {
		this.server.resumeWork();
	}

	public void unlockDispenser(int dispenserNumber) {
		this.server.unlockDispenser(dispenserNumber);
	}

	public void releaseDispenser(int dispenserNumber) {
		this.server.releaseDispenser(dispenserNumber);
	}

	public void cancelSale(String saleId) {}

	public HoseInfo[] getHoses(String code, DecimalValue price)
			throws ServerException {
		return this.server.getHoses(code, price);
	}

	/**
	 * Reports whether the connection object exists, without querying the link itself.
	 */
	public synchronized boolean isConnected() {
		return this.server != null;
	}

	/**
	 * Throws ServerException instead of calling through a missing connection object.
	 */
	public TankInfo[] getTanks() throws ServerException {
		if (isConnected()) {
			return this.server.getTanks();
		}
		throw new ServerException("Brak połączenia z serwerem");
	}

	public Totalizers[] getTotalizers(boolean refresh) throws ServerException {
		return this.server.getTotalizers(refresh);
	}

	public ProductInfo[] getProducts() throws ServerException {
		if (isConnected()) {
			return this.server.getProducts();
		}
		throw new ServerException("Brak połączenia z serwerem");
	}

	public ReportPeriod getReportPeriod() {
		return ReportPeriod.DAY;
	}

	public ProductEntry[] getProductEntries() {
		return this.server.getProductEntries();
	}

	public ServerEntry[] getServerEntries() throws ServerException {
		return this.server.getServerEntries();
	}

	public Dispenser[] getDispensers() {
		return new Dispenser[0];
	}

	public ShiftReport[] getShiftReports() {
		return new ShiftReport[0];
	}

	public ServerMode getMode() {
		return ServerMode.DEMO;
	}

	public void authorizeDispenser(int dispenserNumber, DecimalValue amount,
			String posId, boolean prepaid, String userTag) {}

	public void presetDispenser(int dispenserNumber, DecimalValue amount,
			String posId, boolean prepaid, String userTag) {}

	public void resetDispenser(int dispenserNumber) {}

	/**
	 * Answers synchronously on the calling thread with exactly one callback call.
	 */
	public void checkConnection(ConnectionCallback callback) {
		if (isConnected())
			callback.onConnected();
		else
			callback.onDisconnected();
	}

	/**
	 * A listener added while there is no connection object is dropped.
	 */
	public void addListener(ServerListener listener) {
		if (isConnected())
			this.server.addListener(listener);
	}

	public void setPrice(String code, DecimalValue price) {}

	public void refresh() {}

	public void stopDispenser(int dispenserNumber) {}

	public void closeSale(String saleId) {
		this.server.closeSale(saleId);
	}
	
}
