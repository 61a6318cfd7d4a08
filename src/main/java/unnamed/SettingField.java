package unnamed;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * The labelled field of a settings page. Its control shows the binding's value by type (Boolean:
 * check box; Integer: number field; String, decimal and dimension ("width x height"): text field;
 * enum: combo box; others: their text, not editable). The default value stands in for a binding
 * that gives no value. isEditable() says whether the field is editable.
 */
public class SettingField {

	private final String label;
	/**
	 * Only Boolean defaults exist. With no value and no default, the field shows an empty editable
	 * text field, and any edit comes back as a String.
	 */
	private final Boolean defaultValue;
	private final ConfigBinding binding;
	private Object shown;
	private JComponent control;

	public SettingField(String label, Boolean defaultValue, ConfigBinding binding) {
		this.label = label;
		this.defaultValue = defaultValue;
		this.binding = binding;
	}

	public boolean isEditable() {
		return true;
	}

	public String getLabel() {
		return label;
	}

	public ConfigBinding getBinding() {
		return binding;
	}

	/** Reads the value and builds the control for it. */
	public JComponent createControl() {
		// The value is read once, here. isEdited and getEditedValue compare and parse against it.
		shown = binding.getValue();
		if (shown == null)
			shown = defaultValue;
		if (shown instanceof Boolean) {
			control = new JCheckBox("", (Boolean) shown);
		} else if (shown instanceof Enum) {
			// getDeclaringClass lists the enum's constants even when a constant has its own body.
			JComboBox<Object> combo = new JComboBox<Object>(((Enum<?>) shown).getDeclaringClass().getEnumConstants());
			combo.setSelectedItem(shown);
			control = combo;
		} else {
			JTextField text = new JTextField(text(shown), 20);
			// Values outside isText, such as arrays, show their text but cannot be edited.
			text.setEditable(isText(shown));
			control = text;
		}
		// A false isEditable() disables every kind of control, whatever its type.
		control.setEnabled(isEditable());
		return control;
	}

	private static boolean isText(Object value) {
		return value == null || value instanceof String || value instanceof Integer || value instanceof DecimalValue
				|| value instanceof Dimension;
	}

	private static String text(Object value) {
		if (value instanceof Dimension)
			return ((Dimension) value).width + "x" + ((Dimension) value).height;
		// Arrays show in the form "[a, b]".
		if (value instanceof Object[])
			return java.util.Arrays.toString((Object[]) value);
		return value == null ? "" : value.toString();
	}

	/** The value in the control, parsed to the shown value's type; NumberFormatException when it does not parse. */
	public Object getEditedValue() {
		if (control instanceof JCheckBox)
			return ((JCheckBox) control).isSelected();
		if (control instanceof JComboBox)
			return ((JComboBox<?>) control).getSelectedItem();
		// Before createControl has run, control is null and this throws NullPointerException.
		String text = ((JTextField) control).getText().trim();
		if (shown instanceof Integer)
			return Integer.valueOf(text);
		if (shown instanceof DecimalValue)
			return DecimalConverter.parse(text);
		if (shown instanceof Dimension) {
			// Either case of x separates the parts, so "800 x 600" and "800X600" both give 800 by
			// 600. A third part throws.
			String[] parts = text.split("[xX]");
			if (parts.length != 2)
				throw new NumberFormatException(text);
			return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
		}
		// Strings and missing values come back as trimmed text.
		return text;
	}

	/** Whether the field is editable and its control differs from the value read. */
	public boolean isEdited() {
		if (!isEditable() || (control instanceof JTextField && !((JTextField) control).isEditable()))
			return false;
		if (control instanceof JTextField)
			return !((JTextField) control).getText().equals(text(shown));
		// Check boxes and combo boxes compare the chosen value with the value read.
		return !getEditedValue().equals(shown);
	}

	public JComponent getControl() {
		return control;
	}
}
