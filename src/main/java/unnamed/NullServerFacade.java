/*
 * StationServer that talks to nothing. Each command method returns without effect, and each
 * collection query returns a new empty array. isConnected is false, the mode is INACTIVE and the
 * report period is DAY. Callers can therefore hold a StationServer and call it even when no
 * station server is in use.
 */
package unnamed;

class NullServerFacade
implements StationServer {
  public void connect(String host, int port, boolean enabled) {
  }


  public void configure(String name, String value, boolean persist) {
  }



  public void setReportPeriod(ReportPeriod period) {
  }

  public void start() {
  }

  public void stop() {
  }

  public void pause() {
  }

  public void lockDispenser(int dispenserNumber) {
  }

  public void resume() {
  }

  public void unlockDispenser(int dispenserNumber) {
  }

  public void stopDispenser(int dispenserNumber) {
  }

  public void releaseDispenser(int dispenserNumber) {
  }

  public void cancelSale(String saleId) {
  }

  /**
   * The code and price arguments are ignored, and every call gets a fresh zero-length array.
   */
  public HoseInfo[] getHoses(String code, DecimalValue price) {
    return new HoseInfo[0];
  }

  public boolean isConnected() {
    return false;
  }

  public TankInfo[] getTanks() {
    return new TankInfo[0];
  }

  public Totalizers[] getTotalizers(boolean refresh) {
    return new Totalizers[0];
  }

  public ProductInfo[] getProducts() {
    return new ProductInfo[0];
  }

  /**
   * Fixed answer; setReportPeriod stores nothing, so this value never changes.
   */
  public ReportPeriod getReportPeriod() {
    return ReportPeriod.DAY;
  }

  public ProductEntry[] getProductEntries() {
    return new ProductEntry[0];
  }

  public ServerEntry[] getServerEntries() {
    return new ServerEntry[0];
  }

  public Dispenser[] getDispensers() {
    return new Dispenser[0];
  }

  public ShiftReport[] getShiftReports() {
    return new ShiftReport[0];
  }

  public ServerMode getMode() {
    return ServerMode.INACTIVE;
  }

  public void authorizeDispenser(int dispenserNumber, DecimalValue amount, String posId, boolean prepaid, String userTag) {
  }

  public void presetDispenser(int dispenserNumber, DecimalValue amount, String posId, boolean prepaid, String userTag) {
  }

  public void resetDispenser(int dispenserNumber) {
  }

  /**
   * Calls neither callback method, so a caller that waits for the callback gets no answer.
   */
  public void checkConnection(ConnectionCallback callback) {
  }

  public void addListener(ServerListener listener) {
  }

  public void setPrice(String code, DecimalValue price) {
  }

  public void refresh() {
  }

  public void closeSale(String saleId) {
  }
}
