/*
 * Drives the StationServer facade through its whole life. create(true) gives a server that refuses
 * queries until it is connected and started. It then sends its pumps to listeners, applies lock,
 * unlock and closeSale, and refuses queries again after stop. create(false) gives a facade that
 * stays inactive and empty and calls nothing back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class StationServerTest {

	@Test
	void facadeCommandsReachTheServer() throws ServerException {
		StationServer server = StationServer.create(true);
		// Before connect and start, a query throws.
		assertThrows(ServerException.class, server::getProducts);
		Map<Integer, PumpInfo> pumps = new TreeMap<Integer, PumpInfo>();
		server.connect("localhost", 5050, true);
		server.start();
		// The listener is added after start and still gets every pump already sent, 1 to 3; the
		// TreeMap keeps their numbers sorted.
		server.addListener(pump -> pumps.put(pump.getNumber(), pump));
		assertEquals(ServerMode.DEMO, server.getMode());
		assertEquals(List.of(1, 2, 3), new ArrayList<Integer>(pumps.keySet()));
		server.lockDispenser(2);
		assertEquals(DispenserStatus.LOCK, pumps.get(2).getState().getStatus());
		server.unlockDispenser(2);
		assertEquals(DispenserStatus.READY, pumps.get(2).getState().getStatus());
		String sale = pumps.get(1).getSales()[0].getId();
		// Pump 1 has two sales; closing the newest one leaves a single, different sale.
		server.closeSale(sale);
		assertEquals(1, pumps.get(1).getSales().length);
		assertFalse(sale.equals(pumps.get(1).getSales()[0].getId()));
		assertEquals("6.49", server.getProducts()[0].getPrice().toString());
		// Dispenser 1 reports three hose totalizers.
		assertEquals(3, server.getTotalizers(true)[0].getHoseTotalizers().length);
		server.stop();
		assertThrows(ServerException.class, server::getProducts);
	}

	@Test
	void nullFacadeIsInactiveAndEmpty() throws ServerException {
		StationServer server = StationServer.create(false);
		List<String> calls = new ArrayList<String>();
		server.connect("localhost", 5050, false);
		server.start();
		server.addListener(pump -> calls.add("pump"));
		((NullServerFacade) server).checkConnection(new ConnectionCallback() {
			public void onConnected() {
				calls.add("connected");
			}

			public void onDisconnected() {
				calls.add("disconnected");
			}
		});
		server.lockDispenser(1);
		assertEquals(ServerMode.INACTIVE, server.getMode());
		assertFalse(server.isConnected());
		assertEquals(0, server.getProducts().length + server.getTotalizers(true).length);
		// Neither the pump listener nor the connection callbacks were ever called.
		assertTrue(calls.isEmpty());
	}
}
