package unnamed;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * A settings page: one labelled field per binding, in the order they are added. OK writes each
 * edited field through its binding's setValue, then runs the binding's after-write step; a value
 * that its field cannot parse is reported and nothing is written.
 */
public abstract class SettingsPage extends JPanel implements BindableBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept in the same order as the form's rows; ok() writes the fields in this order.
	 */
	private final List<SettingField> fields = new ArrayList<SettingField>();
	private final JPanel form = new JPanel(new GridBagLayout());

	protected SettingsPage() {
		super(new BorderLayout());
		JScrollPane scroll = new JScrollPane(form);
		// Scrolls 16 pixels per arrow or wheel step instead of the scroll bar's default single
		// pixel.
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		add(scroll, BorderLayout.CENTER);
	}

	protected void add(String label, ConfigBinding binding) {
		add(new SettingField(label, null, binding));
	}

	protected void add(SettingField field) {
		GridBagConstraints c = new GridBagConstraints();
		// The row index is the number of fields already added. The label and control share that
		// row, in consecutive columns.
		c.gridy = fields.size();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		form.add(new JLabel(field.getLabel()), c);
		form.add(field.createControl(), c);
		fields.add(field);
	}

	public List<SettingField> getFields() {
		return fields;
	}

	/**
	 * Writes the edited fields. Returns null when all were written, else the message that tells
	 * what failed (an unparsable field: nothing is written; a field that fails to be written: the
	 * settings are set back as they were).
	 */
	public String ok() {
		// The linked map keeps page order. Every edited value is parsed before any is written, so
		// one bad field returns with nothing changed.
		Map<SettingField, Object> edited = new LinkedHashMap<SettingField, Object>();
		for (SettingField field : fields) {
			try {
				if (field.isEdited())
					edited.put(field, field.getEditedValue());
			} catch (RuntimeException e) {
				return "Nieprawidłowa wartość pola: " + field.getLabel();
			}
		}
		Configuration configuration = AppContext.getConfiguration();
		// Taken before the first write, so a failing field rolls back every field written before
		// it.
		Properties before = configuration.snapshot();
		boolean written = false;
		for (Map.Entry<SettingField, Object> entry : edited.entrySet()) {
			try {
				entry.getKey().getBinding().setValue(entry.getValue());
				entry.getKey().getBinding().save();
				written = true;
			} catch (Exception e) {
				configuration.restore(before);
				// saveChanges runs only when an earlier field's save already went through. When
				// the first field fails, nothing was saved.
				if (written)
					configuration.saveChanges();
				return "Nie zapisano pola " + entry.getKey().getLabel() + ": " + e.getMessage();
			}
		}
		return null;
	}

	/** Shows the page in a modal dialog with OK and Anuluj. */
	public void showDialog(String title) {
		// Modal, so setVisible blocks until OK succeeds, Anuluj is pressed or the window is
		// closed. A failed OK keeps the dialog open.
		JDialog dialog = new JDialog(javax.swing.JOptionPane.getRootFrame(), title, true);
		JButton okButton = new JButton("OK");
		JButton cancelButton = new JButton("Anuluj");
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		okButton.addActionListener(e -> {
			String error = ok();
			if (error != null)
				JOptionPane.showMessageDialog(dialog, error, title, JOptionPane.ERROR_MESSAGE);
			else
				dialog.dispose();
		});
		cancelButton.addActionListener(e -> dialog.dispose());
		JPanel buttons = new JPanel();
		buttons.add(okButton);
		buttons.add(cancelButton);
		dialog.getContentPane().add(this, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.setSize(640, 600);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
