/*
 * Checks that server records in map form become the station's model objects and go back to a
 * record. fuel(), sale() and pump() build a product, a sale and a pump record, and each test reads
 * them through Pump, Product, ProductEntryImpl or TotalizersData, then asserts the fields, order
 * and comparisons that result. Every helper call builds new records, so two calls to pump() can be
 * compared as separate pumps.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StationRecordsTest {

	/**
	 * The product record has two pylon positions; the toString test expects pylon=4 from them, and
	 * pylon=1 once the list is emptied.
	 */
	private static Map<String, Object> fuel() {
		return Map.of("id", 7, "name", "LPG", "barcode", "LPG", "price", new BigDecimal("3.09"), "number", 3, "fueltype", "gas",
				"pylonPos", List.of(new DataRecord(Map.of("pylonNo", 1, "pricePoleNo", 2)), new DataRecord(Map.of("pylonNo", 0, "pricePoleNo", 4))));
	}

	/**
	 * timeFuelStart is in milliseconds and the pump test expects it back in seconds: 1700000300000
	 * ms reads as 1700000300.
	 */
	private static DataRecord sale(String id, long start) {
		return new DataRecord(Map.ofEntries(Map.entry("fuel", fuel()), Map.entry("amount", 10), Map.entry("payment", new BigDecimal("30.90")),
				Map.entry("temperature", 15), Map.entry("timeFuelStart", start), Map.entry("timeSaleStart", start + 5000),
				Map.entry("isTempCorrect", false), Map.entry("isTemporary", false), Map.entry("tankCode", "02"),
				Map.entry("hoseCode", "04-2"), Map.entry("id", id), Map.entry("posid", ""), Map.entry("status", "ready")));
	}

	private static DataRecord pump() {
		Map<String, Object> latest = Map.ofEntries(Map.entry("fuel", fuel()), Map.entry("amount", 5), Map.entry("fuelPrice", 3),
				Map.entry("payment", 15), Map.entry("fuelTemp", 12), Map.entry("isTempCorrect", true), Map.entry("dispenserNumber", 4),
				Map.entry("hoseNumber", 2), Map.entry("fuelTankNumber", 3), Map.entry("workTime", 9), Map.entry("errorMsg", ""),
				Map.entry("status", "Lock"), Map.entry("posid", "K1"));
		// The sales are listed out of order (4:2, 4:1, 4:3), so the test shows that Pump orders
		// them itself.
		return new DataRecord(Map.of("dn", 4, "latest", latest,
				"sales", List.of(sale("4:2", 1700000200000L), sale("4:1", 1700000100000L), sale("4:3", 1700000300000L))));
	}

	@Test
	void pumpRecordGivesItsStateAndSalesNewestFirst() {
		Pump pump = new Pump(pump());
		PumpState state = pump.getState();
		assertEquals(4, pump.getNumber());
		assertEquals(DispenserStatus.LOCK, state.getStatus());
		assertEquals("04-2", state.getHoseLabel());
		// fuelTankNumber 3 reads as the two-digit text 03.
		assertEquals("03", state.getTankNumberText());
		assertEquals("K1", state.getPosId());
		assertEquals("LPG", state.getProduct().getName());
		SaleInfo[] sales = pump.getSales();
		// Newest first by start time: 4:3 at ...300000, then 4:2 at ...200000, then 4:1 at
		// ...100000.
		assertEquals("4:3 4:2 4:1", sales[0].getId() + " " + sales[1].getId() + " " + sales[2].getId());
		assertEquals(1700000300, sales[0].getFuelStartTime());
	}

	@Test
	void theSamePumpReadTwiceIsUnchanged() {
		Pump pump = new Pump(pump());
		Sale sale = pump.getSaleList().get(0);
		assertEquals(0, sale.compareSale(sale));
		// A copy holds the same values, so it compares as 0, the same as the sale against itself.
		assertEquals(0, sale.compareSale(sale.copy()));
		Sale locked = sale.copy();
		locked.setStatus(DispenserStatus.LOCK);
		// Changing only the status must make the two compare nonzero, with opposite signs from
		// each side.
		assertTrue(sale.compareSale(locked) < 0 && locked.compareSale(sale) > 0, "two states of one sale order both ways alike");
		assertEquals(0, pump.comparePump(new Pump(pump())));
		// Locking a sale changes this pump, so it no longer equals a freshly read pump() record.
		pump.lockSale("4:2");
		assertTrue(pump.comparePump(new Pump(pump())) != 0);
	}

	@Test
	void productReadsItsIdTypeAndPylonPrices() {
		Product product = Product.fromRecord(new DataRecord(fuel()));
		assertEquals(7, product.getId());
		assertEquals(ProductType.GAS, product.getFuelType());
		// fuel() gives no density, yet the text shows gęst=800.00.
		assertEquals("id=7, nr=3, n=LPG, kod=LPG, c=3.09, gęst=800.00, typ=GAS, pylon=4", product.toString());
		assertEquals(0, product.compareProduct(product.copyWithId()));
		// The id passed in (0) is used instead of the record's id 7.
		assertEquals(0, Product.fromRecordWithoutId(0, new DataRecord(fuel())).getId());
		// The map is copied into a HashMap because the one from Map.of cannot be changed.
		Map<String, Object> noPylons = new HashMap<String, Object>(fuel());
		noPylons.put("pylonPos", List.of());
		Product plain = Product.fromRecord(new DataRecord(noPylons));
		assertTrue(plain.toString().endsWith("pylon=1"));
		assertEquals(0, plain.compareProduct(plain.copyWithId()));
	}

	@Test
	void productEntryShowsItsOwnPrice() {
		ProductEntry entry = new ProductEntryImpl("ON", "ON", 2, DecimalConverter.valueOf("6.59"), false);
		assertEquals("6.59", entry.getPrice().format("0.00"));
		// Number 2 is shown as the two-digit text 02.
		assertEquals("02", entry.getNumberText());
	}

	@Test
	void totalizersGoToARecordAndBack() {
		DataRecord hose = new DataRecord(Map.of("code", "PB95", "volumeTotal", new BigDecimal("1234.56"), "amountTotal", 8012,
				"volumeValid", true, "amountValid", false, "active", true));
		TotalizersData data = new TotalizersData(new DataRecord(Map.of("dispenserNumber", 2, "hoseTotalizer", List.of(hose))));
		// The totalizers are written to a record with toStruct and read back, so every field must
		// survive the round trip.
		TotalizersData back = new TotalizersData(data.toStruct());
		assertEquals(2, back.getDispenserNumber());
		TotalizerValue value = back.getHoseTotalizers()[0];
		// 1234.56 keeps its two decimals, and the integer 8012 comes back as the text 8012.
		assertArrayEquals(new Object[] { "PB95", "1234.56", "8012", true, false, true }, new Object[] { value.getCode(),
				value.getVolumeTotal().toString(), value.getAmountTotal().toString(), value.isVolumeValid(), value.isAmountValid(), value.isActive() });
	}
}
