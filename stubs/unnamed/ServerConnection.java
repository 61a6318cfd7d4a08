/*
 * STAND-IN for the link to the fuel station server, the outside system that commands the
 * dispensers; it cannot be had here. No network is used: the "server" is this class. It keeps three
 * pumps with their hoses, products, sales and totalizers as records in the server's form, answers
 * the commands on them (a locked dispenser reads locked, a closed sale is gone) and, while started,
 * tells its listeners of each pump that changed.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ServerConnection {
	private final List<DataStruct> products = new ArrayList<DataStruct>();
	private final Map<Integer, DataStruct> pumps = new HashMap<Integer, DataStruct>();
	private final List<DataStruct> hoses = new ArrayList<DataStruct>();
	private final List<ServerListener> listeners = new ArrayList<ServerListener>();
	private final Map<Integer, Pump> sent = new HashMap<Integer, Pump>();
	private boolean enabled;
	private boolean running;
	private boolean paused;

	ServerConnection() {
		product(1, "Pb95", "PB95", "6.49", "FLUID", 1);
		product(2, "ON", "ON", "6.59", "FLUID", 2);
		product(3, "LPG", "LPG", "3.09", "GAS", 1, 2);
		long now = System.currentTimeMillis();
		pump(1, "READY", sale(1, 1, 1, "1:101", "40.00", now - 600000), sale(1, 2, 2, "1:102", "25.50", now - 60000));
		pump(2, "WORK", sale(2, 1, 1, "2:201", "80.10", now - 300000));
		pump(3, "READY");
	}

	synchronized void connect(String host, int port, boolean enabled) {
		this.enabled = enabled;
	}

	/** Starts the link (when connected with the link enabled) and sends every pump to the listeners. */
	synchronized void start() {
		this.running = this.enabled;
		publish();
	}

	synchronized void shutdown() {
		this.running = false;
		this.listeners.clear();
		this.sent.clear();
	}

	synchronized void pauseWork() {
		this.paused = true;
	}

	synchronized void resumeWork() {
		this.paused = false;
		publish();
	}

	synchronized void addListener(ServerListener listener) {
		this.listeners.add(listener);
		for (Pump pump : this.sent.values())
			listener.pumpChanged(pump);
	}

	synchronized void lockDispenser(int dispenserNumber) {
		setStatus(dispenserNumber, DispenserStatus.LOCK, null);
	}

	synchronized void unlockDispenser(int dispenserNumber) {
		setStatus(dispenserNumber, DispenserStatus.READY, DispenserStatus.LOCK);
	}

	/** Frees a dispenser reserved or locked by a till. */
	synchronized void releaseDispenser(int dispenserNumber) {
		DataStruct pump = this.pumps.get(dispenserNumber);
		if (pump != null)
			((DataStruct) pump.getRecord("latest")).put("posid", "");
		setStatus(dispenserNumber, DispenserStatus.READY, null);
	}

	synchronized void closeSale(String saleId) {
		for (DataStruct pump : this.pumps.values()) {
			DataArray sales = pump.getArray("sales");
			DataList left = new DataList(DataType.STRUCT);
			for (int i = 0; i < sales.size(); i++)
				if (!saleId.equals(((DataRecord) sales.get(i)).getString("id")))
					left.add(sales.get(i));
			pump.put("sales", left);
		}
		publish();
	}

	/** The hoses selling the product code, at the given price when one is given. */
	synchronized HoseInfo[] getHoses(String code, DecimalValue price) throws ServerException {
		check();
		List<HoseInfo> found = new ArrayList<HoseInfo>();
		for (DataStruct hose : this.hoses)
			if (hose.getString("code").equals(code) && (price == null || price.compare(DecimalConverter.fromNumber(hose.getNumber("price"))) == 0))
				found.add(new HoseData(hose));
		return found.toArray(new HoseInfo[0]);
	}

	/** This stand-in keeps no tank gauges. */
	synchronized TankInfo[] getTanks() throws ServerException {
		check();
		return new TankInfo[0];
	}

	/** The hose counters: the litres and amounts of the sales made on each hose. */
	synchronized Totalizers[] getTotalizers(boolean refresh) throws ServerException {
		check();
		List<Totalizers> result = new ArrayList<Totalizers>();
		for (int number = 1; this.pumps.containsKey(number); number++) {
			DataStruct record = new DataStruct();
			record.put("dispenserNumber", number);
			DataList list = new DataList(DataType.STRUCT);
			for (DataStruct hose : this.hoses)
				if (hose.getInt("dispenserNumber") == number)
					list.add(hose.getRecord("totalizer"));
			record.put("hoseTotalizer", list);
			result.add(new TotalizersData(record));
		}
		return result.toArray(new Totalizers[0]);
	}

	synchronized ProductInfo[] getProducts() throws ServerException {
		check();
		List<ProductInfo> result = new ArrayList<ProductInfo>();
		for (DataStruct product : this.products)
			result.add(Product.fromRecord(product));
		return result.toArray(new ProductInfo[0]);
	}

	/** This stand-in is the only server. */
	synchronized ServerEntry[] getServerEntries() throws ServerException {
		check();
		return new ServerEntry[0];
	}

	synchronized ProductEntry[] getProductEntries() {
		List<ProductEntry> result = new ArrayList<ProductEntry>();
		for (DataStruct product : this.products)
			result.add(new ProductEntryImpl(product.getString("name"), product.getString("barcode"), product.getInt("number"), DecimalConverter.fromNumber(product.getNumber("price")), false));
		return result.toArray(new ProductEntry[0]);
	}

	private void check() throws ServerException {
		if (!this.running)
			throw new ServerException("Brak połączenia z serwerem");
	}

	/** Sets the status of the dispenser, when it has the status required (null: any). */
	private void setStatus(int dispenserNumber, DispenserStatus status, DispenserStatus required) {
		DataStruct pump = this.pumps.get(dispenserNumber);
		if (pump == null)
			return;
		DataStruct latest = (DataStruct) pump.getRecord("latest");
		if (required == null || required.name().equalsIgnoreCase(latest.getString("status")))
			latest.put("status", status.name());
		publish();
	}

	/** Reads the pump records as the link does and tells the listeners of each pump that changed. */
	private void publish() {
		if (!this.running || this.paused)
			return;
		for (DataStruct record : this.pumps.values()) {
			Pump pump = new Pump(record);
			Pump last = this.sent.get(pump.getNumber());
			if (last == null || last.comparePump(pump) != 0) {
				this.sent.put(pump.getNumber(), pump);
				for (ServerListener listener : this.listeners)
					listener.pumpChanged(pump);
			}
		}
	}

	private void product(int number, String name, String code, String price, String type, int... poles) {
		DataStruct product = new DataStruct();
		product.put("id", number);
		product.put("number", number);
		product.put("name", name);
		product.put("barcode", code);
		product.put("price", new BigDecimal(price));
		product.put("fueltype", type);
		product.put("destiny", type.equals("GAS") ? 540 : 750);
		DataList pylons = new DataList(DataType.STRUCT);
		for (int i = 0; i < poles.length; i++) {
			DataStruct pylon = new DataStruct();
			pylon.put("pylonNo", i);
			pylon.put("pricePoleNo", poles[i]);
			pylons.add(pylon);
		}
		product.put("pylonPos", pylons);
		this.products.add(product);
	}

	/** A pump with hoses 1-3 (one product each) and the given sales, added to the hose counters. */
	private void pump(int number, String status, DataStruct... sales) {
		DataStruct latest = new DataStruct();
		latest.put("fuel", this.products.get(0));
		// A pump at WORK is filling: 12 litres so far.
		BigDecimal filled = status.equals("WORK") ? BigDecimal.valueOf(12) : BigDecimal.ZERO;
		BigDecimal price = (BigDecimal) this.products.get(0).getNumber("price");
		latest.put("amount", filled);
		latest.put("fuelPrice", price);
		latest.put("payment", filled.multiply(price));
		latest.put("fuelTemp", 15);
		latest.put("isTempCorrect", false);
		latest.put("dispenserNumber", number);
		latest.put("hoseNumber", 1);
		latest.put("fuelTankNumber", 1);
		latest.put("workTime", 0);
		latest.put("errorMsg", "");
		latest.put("status", status);
		latest.put("posid", "");
		DataList list = new DataList(DataType.STRUCT);
		for (int hose = 1; hose <= this.products.size(); hose++) {
			DataStruct product = this.products.get(hose - 1);
			DataStruct hoseRecord = new DataStruct();
			hoseRecord.put("dispenserNumber", number);
			hoseRecord.put("hoseNumber", hose);
			hoseRecord.put("code", product.getString("barcode"));
			hoseRecord.put("price", product.getNumber("price"));
			BigDecimal volume = BigDecimal.ZERO;
			BigDecimal amount = BigDecimal.ZERO;
			for (DataStruct sale : sales)
				if (sale.getString("hoseCode").endsWith("-" + hose)) {
					volume = volume.add((BigDecimal) sale.getNumber("amount"));
					amount = amount.add((BigDecimal) sale.getNumber("payment"));
				}
			DataStruct totalizer = new DataStruct();
			totalizer.put("code", product.getString("barcode"));
			totalizer.put("volumeTotal", volume);
			totalizer.put("amountTotal", amount);
			totalizer.put("volumeValid", true);
			totalizer.put("amountValid", true);
			totalizer.put("active", true);
			hoseRecord.put("totalizer", totalizer);
			this.hoses.add(hoseRecord);
		}
		for (DataStruct sale : sales)
			list.add(sale);
		DataStruct pump = new DataStruct();
		pump.put("dn", number);
		pump.put("latest", latest);
		pump.put("sales", list);
		this.pumps.put(number, pump);
	}

	/** A sale of the hose's product for the payment, started at the time (ms), as the server sends it. */
	private DataStruct sale(int dispenser, int hose, int tank, String id, String payment, long started) {
		DataStruct product = this.products.get(hose - 1);
		BigDecimal price = (BigDecimal) product.getNumber("price");
		BigDecimal paid = new BigDecimal(payment);
		DataStruct sale = new DataStruct();
		sale.put("fuel", product);
		sale.put("amount", paid.divide(price, 2, java.math.RoundingMode.HALF_UP));
		sale.put("payment", paid);
		sale.put("temperature", 15);
		sale.put("timeFuelStart", started);
		sale.put("timeSaleStart", started + 90000);
		sale.put("isTempCorrect", false);
		sale.put("isTemporary", false);
		sale.put("tankCode", "0" + tank);
		sale.put("hoseCode", "0" + dispenser + "-" + hose);
		sale.put("id", id);
		sale.put("posid", "");
		sale.put("status", DispenserStatus.READY.name());
		return sale;
	}
}
