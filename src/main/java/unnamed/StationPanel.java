/*
 * Shows the fuel station in three tabs: pumps with their sales, products with prices, and
 * totalizers per hose. Products and totalizers are read once, at construction, and only when the
 * server is not inactive. Pump rows arrive later through pumpChanged, and each update rebuilds the
 * pump table from the pumps map while keeping the selection. The pump selection drives the sales
 * table and the display line, and the buttons act on the selected pump or sale.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import pl.com.galnolix.keyboard.KeyBinding;

/**
 * The station screen: the pumps with their state and the selected pump's sales (newest first), the
 * products with prices and the totalizers. It locks and unlocks the selected dispenser and closes
 * the selected sale; its display line shows the selected pump's state.
 */
public class StationPanel extends JPanel implements KeyDispatcher, ServerListener {

	private static final long serialVersionUID = 1L;
	/**
	 * This key is F2 without modifiers, and it is handed to the display panel together with
	 * selectNextPump.
	 */
	static final KeyBinding NEXT_PUMP_KEY = KeyDefinitions.defineKey("Station_NextPump",
			new pl.com.galnolix.keyboard.KeyStroke[] { KeyDefinitions.keyStroke(KeyEvent.VK_F2, false, false, false) }, "F2", text("Nastepny_dystrybutor"));

	private final StationServer server;
	/**
	 * Holds the latest state of each pump seen, keyed by number; the TreeMap keeps pump rows in
	 * ascending number order on every rebuild.
	 */
	private final Map<Integer, PumpInfo> pumps = new TreeMap<Integer, PumpInfo>();
	private final JLabel stateLabel = new JLabel();
	final DefaultTableModel pumpModel = model("Nr", "Stan", "Waz", "Produkt", "Naleznosc", "Sprzedaze");
	final DefaultTableModel saleModel = model("Sprzedaz", "Waz", "Produkt", "Ilosc", "Naleznosc", "Start");
	final DefaultTableModel productModel = model("Kod", "Nazwa", "Cena");
	final DefaultTableModel totalizerModel = model("Dystrybutor", "Kod", "Objetosc", "Kwota");
	final JTable pumpTable = new JTable(pumpModel);
	final JTable saleTable = new JTable(saleModel);
	final DisplayPanel display;

	public StationPanel(StationServer server) {
		super(new BorderLayout(4, 4));
		this.server = server;
		// In inactive mode only the state label shows it: the lists are not loaded, but the
		// listener is still added.
		boolean active = server.getMode() != ServerMode.INACTIVE;
		stateLabel.setText(text(active ? "Stacja_aktywna" : "Stacja_nieaktywna"));
		add(stateLabel, BorderLayout.NORTH);
		pumpTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		saleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		pumpTable.getSelectionModel().addListSelectionListener(e -> showSelectedPump());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// With no row selected, selectedPump gives 0, which is then passed to the server as the
		// dispenser number.
		buttons.add(button("Zablokuj", () -> server.lockDispenser(selectedPump())));
		buttons.add(button("Odblokuj", () -> server.unlockDispenser(selectedPump())));
		buttons.add(button("Zamknij_sprzedaz", this::closeSelectedSale));
		JPanel lists = new JPanel(new GridLayout(2, 1, 4, 4));
		lists.add(new JScrollPane(pumpTable));
		lists.add(new JScrollPane(saleTable));
		JPanel pumpPanel = new JPanel(new BorderLayout());
		pumpPanel.add(lists, BorderLayout.CENTER);
		pumpPanel.add(buttons, BorderLayout.SOUTH);
		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(text("Dystrybutory"), pumpPanel);
		tabs.addTab(text("Produkty"), new JScrollPane(new JTable(productModel)));
		tabs.addTab(text("Liczniki"), new JScrollPane(new JTable(totalizerModel)));
		add(tabs, BorderLayout.CENTER);
		display = new DisplayPanel(this, e -> selectNextPump(), NEXT_PUMP_KEY, this, new MessageDialog());
		display.setDisplayFont(new Font(Font.MONOSPACED, Font.BOLD, 16));
		add(display, BorderLayout.SOUTH);
		if (active)
			loadLists();
		// The listener is registered last, once the tables and display exist, because a callback
		// leads to showPump, which uses them.
		server.addListener(this);
	}

	/** Opens the station screen in a window of its own over the owner. */
	public static JDialog open(Window owner, StationServer server) {
		JDialog dialog = new JDialog(owner, text("Tytul"));
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setContentPane(new StationPanel(server));
		dialog.setSize(800, 600);
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
		return dialog;
	}

	/**
	 * Keys without a dot get this class's prefix, so "Tytul" is looked up as "StationPanel.Tytul".
	 * Status keys already contain a dot and are looked up as given.
	 */
	static String text(String key) {
		return MonitoringMessages.getInstance().getString(key.contains(".") ? key : "StationPanel." + key);
	}

	private static DefaultTableModel model(String... keys) {
		Object[] names = new Object[keys.length];
		for (int i = 0; i < keys.length; i++)
			names[i] = text(keys[i]);
		// Header names come from the message bundle, and no cell can be edited.
		return new DefaultTableModel(names, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
	}

	private static JButton button(String key, Runnable action) {
		JButton button = new JButton(text(key));
		button.addActionListener(e -> action.run());
		return button;
	}

	private static String status(DispenserStatus status) {
		return text("DispenserStatus." + status.name());
	}

	private void loadLists() {
		try {
			for (ProductInfo product : server.getProducts())
				productModel.addRow(new Object[] { product.getBarcode(), product.getName(), product.getPrice().format("0.00") });
			for (Totalizers totalizers : server.getTotalizers(false))
				for (TotalizerValue value : totalizers.getHoseTotalizers())
					totalizerModel.addRow(new Object[] { totalizers.getDispenserNumber(), value.getCode(), value.getVolumeTotal().format("0.00"), value.getAmountTotal().format("0.00") });
		} catch (ServerException e) {
			// A server failure stops loading: rows already added stay, and the error text replaces
			// the state label.
			stateLabel.setText(e.getMessage());
		}
	}

	/** Called by the link, on any thread. */
	@Override
	public void pumpChanged(PumpInfo pump) {
		// The table models are changed only on the Swing event thread, so the update is queued
		// there.
		SwingUtilities.invokeLater(() -> showPump(pump));
	}

	private void showPump(PumpInfo pump) {
		// The selection is read before setRowCount(0) clears it. The row with the same pump number
		// is then selected again, or row 0 when nothing was selected; with pumps 1, 3 and 5 and
		// pump 3 selected, an update to pump 5 reselects row 1.
		int selected = selectedPump();
		pumps.put(pump.getNumber(), pump);
		pumpModel.setRowCount(0);
		int row = 0;
		for (PumpInfo p : pumps.values()) {
			PumpState state = p.getState();
			pumpModel.addRow(new Object[] { p.getNumber(), status(state.getStatus()), state.getHoseLabel(), state.getProduct().getName(), state.getPayment().format("0.00"), p.getSales().length });
			if (p.getNumber() == selected || selected == 0 && row == 0)
				pumpTable.setRowSelectionInterval(row, row);
			row++;
		}
		// Refreshes the sales table and the display line for the selection once the pump table is
		// complete.
		showSelectedPump();
	}

	/** The number of the selected pump, 0 when none is. */
	int selectedPump() {
		int row = pumpTable.getSelectedRow();
		// Column 0 holds the pump number that showPump put there.
		return row < 0 ? 0 : (Integer) pumpModel.getValueAt(row, 0);
	}

	private void showSelectedPump() {
		PumpInfo pump = pumps.get(selectedPump());
		saleModel.setRowCount(0);
		// With no selected pump, the sales table stays empty and the display line keeps its last
		// text.
		if (pump == null)
			return;
		SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
		// The start time is in seconds and Date takes milliseconds, so 90 becomes 90000.
		for (SaleInfo sale : pump.getSales())
			saleModel.addRow(new Object[] { sale.getId(), sale.getHoseCode(), sale.getProduct().getName(), sale.getAmount().format("0.00"),
					sale.getPayment().format("0.00"), time.format(new Date(sale.getFuelStartTime() * 1000L)) });
		PumpState state = pump.getState();
		display.setTitle(text("Dystrybutor") + " " + pump.getNumber());
		display.setDisplayText(state.getHoseLabel() + "  " + state.getProduct().getName() + "  " + state.getAmount().format("0.00") + " l  "
				+ state.getPayment().format("0.00") + " zł  " + status(state.getStatus()));
	}

	private void selectNextPump() {
		int rows = pumpModel.getRowCount();
		if (rows > 0) {
			// Wraps to the first row: with 3 rows, row 2 goes to 0, and no selection (-1) also
			// gives 0.
			int row = (pumpTable.getSelectedRow() + 1) % rows;
			pumpTable.setRowSelectionInterval(row, row);
		}
	}

	private void closeSelectedSale() {
		int row = saleTable.getSelectedRow();
		// Does nothing without a selected sale; column 0 holds the sale id shown in the table.
		if (row >= 0)
			server.closeSale((String) saleModel.getValueAt(row, 0));
	}

	@Override
	public void register(int keyCode, AbstractButton button) {
		// The key, without modifiers, works anywhere in the window. The action is stored under the
		// button itself and clicks it, and registering the same key again replaces the earlier
		// mapping.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(keyCode, 0), button);
		getActionMap().put(button, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				button.doClick();
			}
		});
	}
}
