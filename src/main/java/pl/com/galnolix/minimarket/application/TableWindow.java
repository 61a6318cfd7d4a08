package pl.com.galnolix.minimarket.application;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Okno z tabelą danych i przyciskami: each button runs its action, shows its failure and reads the
 * rows again. Owned by the main window, so it closes with it.
 */
class TableWindow extends JDialog {

	private static final long serialVersionUID = 1L;

	/** Asks the user for a text (question, initial value); null when cancelled. Tests replace it. */
	static BiFunction<String, String, String> input = (question, initial) -> JOptionPane.showInputDialog(question, initial);
	/** Shows a message to the user. Tests replace it. */
	static Consumer<String> message = text -> JOptionPane.showMessageDialog(null, text);

	interface Action {
		void run() throws Exception;
	}

	interface Rows {
		List<Object[]> read() throws Exception;
	}

	final DefaultTableModel model;
	final JTable table;
	private final JPanel buttons = new JPanel();
	private final Rows rows;

	TableWindow(String title, Rows rows, String... columns) {
		// With no main controller the dialog has no owner.
		super(AppContext.getMainController() == null ? null : AppContext.getMainController().getFrame(), title);
		this.rows = rows;
		// Cells are never editable, so changes go only through the buttons.
		model = new DefaultTableModel(columns, 0) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table = new JTable(model);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(720, 420);
		// Rows are read once at construction; a failing read shows a message and leaves the table
		// empty.
		refresh();
	}

	/** The failure's text, with its cause's. */
	static String describe(Exception e) {
		Throwable cause = e.getCause();
		return cause == null || cause.getMessage() == null || cause.getMessage().equals(e.getMessage()) ? e.getMessage()
				: e.getMessage() + ": " + cause.getMessage();
	}

	/** Reads the rows again (on the event thread); the selected rows stay selected. */
	void refresh() {
		// Any thread may call this: off the event thread it reschedules itself and returns at
		// once.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this::refresh);
			return;
		}
		try {
			// The rows are read before the table is cleared, so a failing read leaves the old rows
			// in place.
			List<Object[]> read = rows.read();
			// Selection is kept by column-0 value rather than row index, so it survives new or
			// reordered rows.
			List<Object> selected = new ArrayList<Object>();
			for (int row : table.getSelectedRows())
				selected.add(model.getValueAt(table.convertRowIndexToModel(row), 0));
			model.setRowCount(0);
			for (Object[] row : read)
				model.addRow(row);
			// Every row whose column-0 text matches a kept value is selected again, e.g. two rows
			// with the same id text are both selected.
			select(0, selected);
		} catch (Exception e) {
			message.accept(describe(e));
		}
	}

	JButton button(String label, boolean enabled, Action action) {
		JButton button = new JButton(label);
		button.setName(label);
		button.setEnabled(enabled);
		button.addActionListener(event -> {
			try {
				action.run();
			} catch (Exception e) {
				message.accept(describe(e));
			}
			// The rows are read again after the action, whether it succeeded or failed.
			refresh();
		});
		buttons.add(button);
		return button;
	}

	/**
	 * windowClosed comes after dispose, which DISPOSE_ON_CLOSE performs when the window is closed.
	 */
	void onClose(Runnable action) {
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				action.run();
			}
		});
	}

	/** The value in the column of the selected row; IllegalStateException when none is selected. */
	Object selected(int column) {
		// Only the first selected row is used, even when several are selected.
		int row = table.getSelectedRow();
		if (row < 0)
			throw new IllegalStateException("Zaznacz wiersz");
		return model.getValueAt(table.convertRowIndexToModel(row), column);
	}

	/** Selects the rows whose value in the column is one of the values (by text); gives their count. */
	int select(int column, Collection<?> values) {
		List<String> texts = new ArrayList<String>();
		// Values are compared as String.valueOf texts, so an Integer 5 matches a cell holding "5"
		// and null matches null.
		for (Object value : values)
			texts.add(String.valueOf(value));
		// The earlier selection is cleared first, so empty values leave nothing selected.
		table.clearSelection();
		int count = 0;
		for (int row = 0; row < model.getRowCount(); row++) {
			if (texts.contains(String.valueOf(model.getValueAt(row, column)))) {
				int view = table.convertRowIndexToView(row);
				table.addRowSelectionInterval(view, view);
				table.scrollRectToVisible(table.getCellRect(view, 0, true));
				count++;
			}
		}
		return count;
	}
}
