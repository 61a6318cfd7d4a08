/*
 * Builds a Swing dialog that lists the receipt journal's entries, shows the chosen receipt's lines
 * in a table whose last column takes the refunded quantities, and offers the customers read from
 * Kontrahenci. On each receipt change showLines reloads the lines into both the table and the
 * model's record list, so table row i always matches list item i. print reads the quantities back
 * by that match, fills the model, runs the line and NIP checks and, when none fails, calls
 * printProtocol, which raises and saves the protocol number before writing the printout.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Korekta paragonu: a receipt of the receipt journal, the quantities refunded of its lines, the
 * customer and the reason; the refund model is filled from them and checked, then the correction
 * protocol is printed. Settings: Print_File (the printout's file, beside the configuration),
 * Pos_Name, Cashier_Name, ReceiptRefund_Number (the last protocol's number).
 */
public class ReceiptRefundWindow extends JDialog {

	private static final long serialVersionUID = 1L;

	/** Shows a message to the user. Tests replace it. */
	static Consumer<String> message = text -> JOptionPane.showMessageDialog(null, text);

	/**
	 * Every query of the window goes through this one accessor, built from the application's
	 * database and logger.
	 */
	private final DbAccess db = new DbAccess(AppContext.getDatabase(), AppContext.getLogger());
	/**
	 * Carries the refund from showLines to print: the receipt's lines, the chosen items, the
	 * reason, the customer and the check results.
	 */
	final RefundModel model = new RefundModel();
	final JComboBox<String> receipts = new JComboBox<String>();
	/**
	 * Columns in order: line number, product, sold quantity, price, VAT name and refund; print
	 * reads the refund from column index 5.
	 */
	final DefaultTableModel lines = new DefaultTableModel(new String[] { "Lp", "Towar", "Ilość", "Cena", "VAT", "Zwrot" }, 0) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			// Only the Zwrot column takes input; the other columns show the receipt line as it was
			// read.
			return column == 5;
		}
	};
	/**
	 * Index 0 is the "(bez kontrahenta)" entry, so combo index k matches customerList index k - 1.
	 */
	final JComboBox<String> customers = new JComboBox<String>();
	final JTextField reason = new JTextField();
	final JButton print = new JButton("Drukuj protokół");
	/**
	 * Journal rows in the combo's order, so the combo's selected index picks the matching entry.
	 */
	private final List<DataRecord> entries;
	private final List<Customer> customerList = new ArrayList<Customer>();

	public ReceiptRefundWindow() throws SQLException {
		// Without a main controller the dialog is created with no owner window.
		super(AppContext.getMainController() == null ? null : AppContext.getMainController().getFrame(), "Korekta paragonu");
		// Read once here; ordering by Id fixes the combo order, which must stay in step with this
		// list.
		entries = db.query("select * from DziennikParagonow order by Id");
		for (DataRecord entry : entries)
			receipts.addItem("Paragon " + entry.getString("ParagonId") + (entry.hasValue("Opis") ? " - " + entry.getString("Opis") : ""));
		// Added before the customers, which keeps every customer one index above its place in
		// customerList.
		customers.addItem("(bez kontrahenta)");
		for (DataRecord row : db.query("select * from Kontrahenci order by Nazwa, Id")) {
			customerList.add(new Customer(row));
			customers.addItem(row.getString("Nazwa"));
		}
		JPanel top = new JPanel(new GridLayout(0, 2));
		top.add(new JLabel("Paragon"));
		top.add(receipts);
		top.add(new JLabel("Kontrahent"));
		top.add(customers);
		top.add(new JLabel("Przyczyna korekty"));
		top.add(reason);
		getContentPane().add(top, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(new JTable(lines)), BorderLayout.CENTER);
		getContentPane().add(print, BorderLayout.SOUTH);
		// Each change of the chosen receipt reloads the table and the model's lines.
		receipts.addActionListener(event -> showLines());
		print.addActionListener(event -> print());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(640, 400);
		// Fills the table for the receipt selected at start; with an empty journal the index is -1
		// and both table and list stay empty.
		showLines();
	}

	/** Opens the window over the main window. */
	public static void open() {
		try {
			// A failed read of the journal or the customers shows a message instead of opening the
			// window.
			new ReceiptRefundWindow().setVisible(true);
		} catch (SQLException e) {
			message.accept("Błąd odczytu dziennika paragonów: " + e.getMessage());
		}
	}

	/** The chosen receipt's lines, into the model's record list and the table. */
	void showLines() {
		List<ListItem> items = new ArrayList<ListItem>();
		// Cleared first, so an empty selection or a failed read leaves no lines of the previous
		// receipt.
		lines.setRowCount(0);
		int index = receipts.getSelectedIndex();
		if (index >= 0) {
			try {
				// Rows ordered by p.Id; coalesce turns a missing unit, VAT rate or code into "" or
				// 0, and Kod is the lowest code of the product.
				for (DataRecord row : db.query("select p.Id, p.TowarId, p.Ilosc, p.Cena, t.Nazwa, coalesce(j.Nazwa, '') Jednostka,"
						+ " coalesce(s.Nazwa, '') StawkaNazwa, coalesce(s.Stawka, 0) Stawka,"
						+ " coalesce((select min(k.Kod) from KodyTowarow k where k.TowarId = t.Id), '') Kod"
						+ " from PozycjeParagonow p join Towary t on t.Id = p.TowarId left join JednostkiMiary j on j.Id = t.JednostkaId"
						+ " left join StawkiVat s on s.Id = t.StawkaVatId where p.ParagonId = ? order by p.Id", entries.get(index).getInt("ParagonId"))) {
					items.add(new ListItem(row));
					// The row number is the count before adding plus one, e.g. 1 for the first
					// line; the refund cell starts empty.
					lines.addRow(new Object[] { lines.getRowCount() + 1, row.getString("Nazwa"), row.getString("Ilosc"), row.getString("Cena"),
							row.getString("StawkaNazwa"), "" });
				}
			} catch (SQLException e) {
				// On a failed read the lines gathered so far stay in both the table and the list,
				// still matched row for row.
				message.accept("Błąd odczytu pozycji paragonu: " + e.getMessage());
			}
		}
		// Set even when empty, so print can never see the lines of a receipt chosen earlier.
		model.getRecordListSource().setItems(items);
	}

	/**
	 * Fills the model from the window; refuses a refund without a line, with an unreadable quantity
	 * or whose checks fail; else prints the protocol and gives its text (null when refused).
	 */
	String print() {
		// Relies on showLines having put item i and table row i for the same receipt line.
		List<ListItem> items = model.getRecordListSource().getItems();
		List<ItemInfo> chosen = new ArrayList<ItemInfo>();
		for (int row = 0; row < items.size(); row++) {
			String quantity = String.valueOf(lines.getValueAt(row, 5)).trim();
			// An empty refund cell means the line is not refunded and is skipped.
			if (quantity.isEmpty())
				continue;
			try {
				// One unreadable quantity, e.g. "abc", rejects the whole correction, not just that
				// line.
				chosen.add(new ItemInfo(items.get(row), DecimalConverter.parse(quantity)));
			} catch (NumberFormatException e) {
				message.accept("Nieprawidłowa ilość zwrotu: " + quantity);
				return null;
			}
		}
		int customer = customers.getSelectedIndex();
		model.getItemsHolder().setItems(chosen.toArray(new ItemInfo[0]));
		// A blank reason is stored as null; RefundReceipt later turns it into an empty comment.
		model.getTextHolder().setValue(reason.getText().trim().isEmpty() ? null : reason.getText().trim());
		// Index 0 is the placeholder and gives no customer; index k gives customerList entry k -
		// 1.
		model.getValueHolder().setValue(new Payload(customer > 0 ? customerList.get(customer - 1) : null));
		// Refuses when no line got a refund quantity, before any check or numbering happens.
		if (!model.getItemsHolder().hasValue()) {
			message.accept("Nie wybrano pozycji do zwrotu.");
			return null;
		}
		// The chosen lines came from the selected receipt, whose journal entry supplies the
		// receipt's NIP and the base-receipt data.
		DataRecord entry = entries.get(receipts.getSelectedIndex());
		Customer buyer = model.getValueHolder().getValue().customer;
		CheckResultsHolder checks = model.getCheckResults();
		// Three groups of results: the lines, the customer's NIP and the receipt's NIP; a missing
		// NIP gives an empty group.
		checks.setResults(checkLines(model.getItemsHolder().getItems()), checkTaxId(buyer == null ? "" : buyer.getNip(), "kontrahenta"),
				checkTaxId(entry.hasValue("Nip") ? entry.getString("Nip") : "", "z paragonu"));
		if (checks.hasAny()) {
			StringBuilder failed = new StringBuilder();
			// Collects the failed results of all three groups, one text per line of the message.
			for (ValidationResult[] group : new ValidationResult[][] { checks.getFirstFailed(), checks.getSecondFailed(), checks.getThirdFailed() })
				for (ValidationResult result : group)
					failed.append('\n').append(result.getText());
			// Only collected texts refuse the correction; e.g. refunding 3 of a line that sold 2
			// adds one text and nothing is printed.
			if (failed.length() > 0) {
				message.accept("Korekta odrzucona:" + failed);
				return null;
			}
		}
		try {
			// A failed save of the number and a failed write both end as a print error message.
			return printProtocol(entry, buyer);
		} catch (PropertySaveException | IOException e) {
			message.accept("Błąd wydruku: " + e.getMessage());
			return null;
		}
	}

	/** Each line: more than sold or not above zero fails, less than sold is a partial refund. */
	static ValidationResult[] checkLines(ItemInfo[] items) {
		// One result per item, in the items' order.
		ValidationResult[] results = new ValidationResult[items.length];
		for (int i = 0; i < items.length; i++) {
			String name = items[i].line.record.getString("Nazwa");
			// The sign of refund minus sold quantity: above zero means more was refunded than
			// sold.
			int sold = items[i].quantity.compareTo(DecimalConverter.valueOf(items[i].line.record.getNumber("Ilosc")));
			// Checked first; with 2 sold, a refund of 0 fails here, 3 fails as too much, 1 gives
			// OK_NOT_FULL_USED and 2 gives OK.
			if (!items[i].quantity.isPositive())
				results[i] = new ValidationResult(ValidationStatus.FAILED, "Ilość zwrotu musi być większa od zera: " + name);
			else if (sold > 0)
				results[i] = new ValidationResult(ValidationStatus.FAILED, "Ilość zwrotu większa niż sprzedana: " + name);
			else
				results[i] = new ValidationResult(sold < 0 ? ValidationStatus.OK_NOT_FULL_USED : ValidationStatus.OK, "Zwrot: " + name);
		}
		return results;
	}

	/** A NIP, when given: a Polish one must have its check digit right, else it must be foreign. */
	static ValidationResult[] checkTaxId(String nip, String whose) {
		// No NIP gives no result, so that group can never fail.
		if (nip.trim().isEmpty())
			return new ValidationResult[0];
		TaxIdCheckResult taxId = PrintFactory.parseTaxId(nip);
		// A Polish NIP passes only with a correct check digit; any other passes only when
		// recognised as foreign.
		boolean valid = taxId.polish ? taxId.checksumValid : taxId.foreign;
		return new ValidationResult[] { new ValidationResult(valid ? ValidationStatus.OK : ValidationStatus.FAILED, "Nieprawidłowy NIP " + whose + ": " + nip) };
	}

	/** The protocol of the refund in the model, numbered on from the last one. */
	private String printProtocol(DataRecord entry, Customer buyer) throws PropertySaveException, IOException {
		Configuration configuration = AppContext.getConfiguration();
		ShopInfo shop;
		try {
			// Shop data is optional: a failed read prints the protocol without it.
			shop = configuration.getShopSettings().getShopInfo();
		} catch (DataStoreException | DataReadException e) {
			shop = null;
		}
		// Raised and saved before the printout is made, so a later failure in printing still uses
		// up the number.
		int number = configuration.getInt("ReceiptRefund_Number", 0) + 1;
		configuration.setInt("ReceiptRefund_Number", number);
		configuration.save();
		Receipt receipt = new RefundReceipt(entry, model.getItemsHolder().getItems(), model.getTextHolder().getValue());
		// The protocol number is "KP/" plus the new number, e.g. KP/13 after 12; Pos_Name defaults
		// to "Kasa 1".
		ReceiptRefundPrintData data = new ReceiptRefundPrintData(receipt, printedCustomer(buyer), shop, "KP/" + number,
				configuration.getString("Pos_Name", "Kasa 1"), DateUtil.instance().now(), configuration.getString("Cashier_Name", ""), "",
				receipt.isSimplifiedInvoice(), null);
		// The template is read as UTF-8 from the resource of that name beside this class.
		String template = new String(getClass().getResourceAsStream("ReceiptRefund.txt").readAllBytes(), StandardCharsets.UTF_8);
		// The printout goes into the configuration file's directory under Print_File, by default
		// wydruk.txt.
		return TemplatePrinter.print(template, data, configuration.getFile().toPath().resolveSibling(configuration.getString("Print_File", "wydruk.txt")));
	}

	/** The customer as the printout shows it: through the customer's print fields. */
	static Customer printedCustomer(Customer customer) {
		// No customer chosen gives no customer on the printout.
		if (customer == null)
			return null;
		// The customer's print fields are copied into a new record under the customer column names
		// Nazwa, Nip, Ulica, KodPocztowy and Miasto.
		PrintData print = PrintFactory.readPrintData(customer, PrintFactory.toPrintRecord(customer));
		MutableRecord record = new MutableRecord();
		record.put("Nazwa", print.getName());
		record.put("Nip", print.getNip());
		record.put("Ulica", print.getStreet());
		record.put("KodPocztowy", print.getPostalCode());
		record.put("Miasto", print.getCity());
		return PrintFactory.createPartyDataFromRecord(record, null);
	}
}
