/*
 * open checks the document's type and shows the panel in a PanelDialog; the constructor opens a
 * document session and an item lookup, and attach builds the header, the line table and the field
 * and button rows. The rows of lineModel are shared state: showLine reads quantity and price from
 * columns 3 and 4, and save reads the selected row's quantity and its position number from column
 * 0. closePanel closes the dialog that attach stored.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import pl.com.galnolix.minimarket.application.DataAccessFactory;
import pl.com.galnolix.minimarket.application.DocumentProcessor;
import pl.com.galnolix.minimarket.application.MinimarketDocuments;
import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.Icons;
import pl.com.galnolix.pos72db.PriceType;

/**
 * The editor of a saved move document (type 1013): its header with the number button, its lines
 * with the line of the receiving side that each line taken out maps to (the main panel), and the
 * quantity, price and value of the selected line with a product search (the secondary panel).
 * Zapisz saves the header and, where the value can be edited, the selected line's price from its
 * value.
 */
public class MoveDocumentPanel extends DialogPanel {

	/** The type of the move documents (Dokumenty.Rodzaj). */
	public static final int MOVE_TYPE = 1013;

	/** Shows the lines while the main panel is active. */
	final class LinesPresenter {
		/**
		 * The rows are reloaded each time the panel becomes active; deactivating only disables the
		 * table and leaves the old rows in it.
		 */
		void setActive(boolean active) {
			lines.setEnabled(active);
			if (active)
				loadLines();
		}
	}

	final MessageDialog messages;
	private final DocumentStore store;
	private final DocumentHeader header;
	final DocumentKind documentType = DocumentKind.PRZESUNIECIE_TOAWRU_PRZECENIONEGO;
	final DocumentSession session;
	final ItemLookupBase lookup;
	PanelDialog dialog;
	JPanel mainPanel;
	JPanel secondaryPanel;
	final LinesPresenter panelPresenter = new LinesPresenter();
	final JLabel headerText = new JLabel();
	final JTextField numberField = new JTextField(16);
	/**
	 * No cell can be edited; the table only displays, and changes go through the fields below it.
	 */
	final DefaultTableModel lineModel = new DefaultTableModel(new Object[] { "Poz.", "Towar", "Rola", "Ilość", "Cena", "Przyjęcie (poz.)" }, 0) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};
	final JTable lines = new JTable(lineModel);
	final JTextField quantityField = new JTextField(8);
	final JTextField priceField = new JTextField(8);
	final JTextField valueField = new JTextField(8);
	final JTextField searchField = new JTextField(12);
	final JCheckBox inStockOnly = new JCheckBox("tylko na stanie");
	final JLabel found = new JLabel(" ");
	private final PanelProvider mainProvider = new MainPanelProvider(this);
	private final PanelProvider secondaryProvider = new SecondaryPanelProvider(this);

	/** Opens the editor of the saved move document over the main window; other documents are refused. */
	public static void open(RecordId documentId) throws Exception {
		DataService service = AppContext.getDataService();
		DocumentStore store = DataAccessFactory.createDocumentStore(service);
		DocumentHeader header = store.getDocumentHeader(documentId);
		// Only type 1013 passes; any other document raises DocumentException before a panel or
		// session is created.
		if (!Integer.valueOf(MOVE_TYPE).equals(header.toRecord().getInt("Rodzaj")))
			throw new DocumentException("To nie jest dokument przesunięcia.", null);
		new PanelDialog(AppContext.getMainController().getFrame()).showPanel(new MoveDocumentPanel(new MessageDialog(), service, header), true);
	}

	MoveDocumentPanel(MessageDialog messages, DataService service, DocumentHeader header) {
		this.messages = messages;
		this.store = DataAccessFactory.createDocumentStore(service);
		this.header = header;
		session = new DocumentProcessor().openSession(documentType, false, service);
		lookup = MinimarketDocuments.createItemLookup(store, service.getActiveContext(), DataAccessFactory.createParameterStore(service));
		// The lookup is pointed at this document here, before attach asks it for the description
		// shown after Kontrahent.
		lookup.onItemChanged(header.getId(), null, false);
	}

	DocumentHeader getHeader() {
		return header;
	}

	void setHeaderText(String text) {
		headerText.setText(text);
	}

	@Override
	public void attach(PanelDialog dialog) {
		this.dialog = dialog;
		dialog.setDialogTitle("Dokument przesunięcia");
		String number = header.toRecord().getString("Numer");
		numberField.setText(number);
		// The field stays read-only; the Numer button's listener receives the field so that it can
		// change it.
		numberField.setEditable(false);
		setHeaderText(documentType.getName() + " " + number);
		IconButton numberButton = messages.createButton(Icons.KEYBOARD, IconPosition.ICON_ON_LEFT);
		numberButton.setText("Numer");
		numberButton.setName("Numer");
		numberButton.addActionListener(new DocumentNumberListener(this, numberField));
		JPanel top = new JPanel(new GridLayout(0, 1));
		top.add(headerText);
		JPanel numberRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		numberRow.add(new JLabel("Numer:"));
		numberRow.add(numberField);
		numberRow.add(numberButton);
		top.add(numberRow);
		top.add(new JLabel("Kontrahent: " + lookup.getDescription()));

		mainPanel = new JPanel(new BorderLayout());
		lines.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each selection change refills the quantity, price and value fields from the chosen row.
		lines.getSelectionModel().addListSelectionListener(e -> showLine());
		mainPanel.add(new JScrollPane(lines));

		secondaryPanel = new JPanel(new GridLayout(0, 1));
		JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
		field(fields, "Ilość:", quantityField, "Ilosc");
		field(fields, "Cena:", priceField, "Cena");
		field(fields, "Wartość:", valueField, "Wartosc");
		secondaryPanel.add(fields);
		JPanel search = new JPanel(new FlowLayout(FlowLayout.LEFT));
		search.add(new JLabel("Kod towaru:"));
		search.add(searchField);
		search.add(inStockOnly);
		search.add(button("Szukaj", this::search));
		secondaryPanel.add(search);
		secondaryPanel.add(found);
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(button("Zapisz", this::save));
		buttons.add(button("Zamknij", () -> closePanel(false)));
		secondaryPanel.add(buttons);

		dialog.getContent().setLayout(new BorderLayout());
		dialog.getContent().add(top, BorderLayout.NORTH);
		dialog.getContent().add(mainProvider.getPanel(), BorderLayout.CENTER);
		dialog.getContent().add(secondaryProvider.getPanel(), BorderLayout.SOUTH);
	}

	private void field(JPanel panel, String label, JTextField field, String name) {
		// Enabled and editable come from the options for the field's name; save reprices a line
		// only when the value field is editable.
		DocumentOptions options = MinimarketDocuments.getFieldOptions(name);
		field.setEnabled(options.isEnabled());
		field.setEditable(options.isEditable());
		panel.add(new JLabel(label));
		panel.add(field);
	}

	private interface Action {
		void run() throws Exception;
	}

	private IconButton button(String text, Action action) {
		IconButton button = new IconButton(null, IconPosition.ICON_ON_LEFT);
		button.setText(text);
		button.setName(text);
		// Any exception from the action is shown as an error titled with the button's text, so a
		// failing Zapisz leaves the panel open.
		button.addActionListener(e -> {
			try {
				action.run();
			} catch (Exception ex) {
				messages.showError(text, ex.getMessage());
			}
		});
		return button;
	}

	private DbAccess db() {
		return new DbAccess(AppContext.getDatabase(), AppContext.getLogger());
	}

	/** Reads the lines; each line taken out shows the line of the receiving side it maps to. */
	void loadLines() {
		try {
			List<DataRecord> rows = db().query("select p.Kolejnosc, p.TowId, t.Nazwa, p.Rola, p.Ilosc, p.Cena from PozycjeDokumentow p"
					+ " left join Towary t on t.Id = p.TowId where p.DokId = ? order by p.Kolejnosc", header.getId());
			// The mapping is built from the header and these rows, then looked up per row by its
			// Kolejnosc; a row with no mapped id gets an empty cell.
			DocumentIdMapping mapping = new DocumentProcessor().mapItems(DocumentProcessor.moveRecord(header.toRecord(), rows));
			// Rows are cleared only after the query and the mapping succeed, so when either fails
			// the previous rows stay and the error is shown.
			lineModel.setRowCount(0);
			for (DataRecord row : rows) {
				RecordId target = mapping.getMappedItemId(row.getId("Kolejnosc"));
				lineModel.addRow(new Object[] { row.getInt("Kolejnosc"), row.getString("Nazwa"), row.getString("Rola"), row.getNumber("Ilosc"),
						row.getNumber("Cena"), target == null ? "" : target.toKey() });
			}
		} catch (Exception e) {
			messages.showError("Pozycje dokumentu", e.getMessage());
		}
	}

	private BigDecimal cell(int row, int column) {
		Object value = lineModel.getValueAt(row, column);
		// An empty cell counts as zero; otherwise the cell's text is parsed, so Integer 3 gives 3
		// and Double 2.5 gives 2.5.
		return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
	}

	private void showLine() {
		int row = lines.getSelectedRow();
		if (row < 0)
			return;
		quantityField.setText(cell(row, 3).toPlainString());
		priceField.setText(cell(row, 4).toPlainString());
		// The value is quantity times price rounded half-up to two places, e.g. 3 × 3.3333 =
		// 9.9999, shown as 10.00.
		valueField.setText(cell(row, 3).multiply(cell(row, 4)).setScale(2, RoundingMode.HALF_UP).toPlainString());
	}

	/** The products of the code, as the search options say: in stock only or all, at their retail price. */
	void search() throws Exception {
		// The options decide whether products not in stock are dropped and which price is shown;
		// the settings' isMatchNotified is passed as a method reference, not called here.
		SearchOptions options = MinimarketDocuments.getSearchOptions(inStockOnly.isSelected(), AppServices.getSettings()::isMatchNotified);
		List<String> names = new ArrayList<String>();
		for (DataRecord product : DataAccessFactory.createProductData(AppContext.getPosDataSet()).findProducts(searchField.getText().trim())) {
			Number stock = product.getNumber("Stan");
			// With in-stock-only set, a product whose Stan is missing, zero or below is skipped.
			if (options.isInStockOnly() && (stock == null || stock.doubleValue() <= 0))
				continue;
			// The retail price type shows CenaSprzedazy, any other type CenaZakupu.
			Object price = options.getPriceType() == PriceType.RetailPrice ? product.getNumber("CenaSprzedazy") : product.getNumber("CenaZakupu");
			names.add(product.getString("Nazwa") + " " + price + " zł (stan " + stock + ")");
		}
		// Matches are joined with "; ", or replaced by Brak towaru when none passed the filter.
		found.setText(names.isEmpty() ? "Brak towaru" : String.join("; ", names));
		if (options.isMatchNotified())
			messages.showInfo("Szukaj", "Znalezione towary: " + names.size());
	}

	/** Saves the header; with an editable value the selected line's price becomes its value by its quantity. */
	void save() throws Exception {
		int row = lines.getSelectedRow();
		BigDecimal price = null;
		// A price is derived only when the value field is editable, a row is selected and its
		// quantity is nonzero, which also keeps the division below from dividing by zero;
		// otherwise only the header is saved.
		if (valueField.isEditable() && row >= 0 && cell(row, 3).signum() != 0)
			try {
				// The price is value divided by quantity at four places, half-up, with a comma
				// accepted as the decimal point: value 10,00 over quantity 3 gives 3.3333.
				price = new BigDecimal(valueField.getText().trim().replace(',', '.')).divide(cell(row, 3), 4, RoundingMode.HALF_UP);
			} catch (NumberFormatException e) {
				// An unreadable value stops the save before the header is written.
				throw new DocumentException("Nieprawidłowa wartość: " + valueField.getText(), e);
			}
		// The header is written before the line, so if the update fails the header change stays
		// and the panel remains open.
		store.saveDocumentHeader(header);
		// Cena and CenaPoRab both get the new price; the line is found by the document id and the
		// position number in column 0 of the selected row.
		if (price != null)
			db().update("update PozycjeDokumentow set Cena = ?, CenaPoRab = ? where DokId = ? and Kolejnosc = ?", price, price, header.getId(),
					lineModel.getValueAt(row, 0));
		closePanel(true);
	}

	@Override
	public Dimension getPreferredDialogSize() {
		return new Dimension(760, 480);
	}

	@Override
	public void onOpen() {
		mainProvider.setPanelActive(true);
		secondaryProvider.setPanelActive(true);
	}

	@Override
	public void onClose() {
		mainProvider.setPanelActive(false);
		secondaryProvider.setPanelActive(false);
	}

	@Override
	public void closePanel(boolean accepted) {
		// A null dialog means the panel was never attached or is already closed; a second
		// closePanel then skips closeDialog but still switches the providers off.
		if (dialog != null)
			dialog.closeDialog();
		dialog = null;
		onClose();
	}
}
