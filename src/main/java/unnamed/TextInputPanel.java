/*
 * Shows a one-line text prompt inside a PanelDialog. The constructor stores the keys, icons and
 * texts and fills the field. attach then lays out the label, the field and two buttons, and onOpen
 * selects the text so that typing replaces it. closePanel records the outcome and closes the
 * dialog. Callers read isAccepted and getInputText afterwards; the field keeps its text, so
 * getInputText also returns the typed text after a cancel.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import pl.com.galnolix.keyboard.KeyBinding;
import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Asks for one line of text: the confirm button (or its key) accepts the entry, the cancel button
 * (or its key, or closing the window) drops it. The input style and mode name the on-screen
 * keyboard of the settings; this panel takes the text from the system keyboard.
 */
public class TextInputPanel extends DialogPanel {

	private final KeyBinding confirmKey;
	private final Icons confirmIcon;
	private final KeyBinding cancelKey;
	private final Icons cancelIcon;
	private final String title;
	private final String label;
	/**
	 * The 20 columns only set the preferred width; they do not limit the length of the text.
	 */
	private final JTextField field = new JTextField(20);
	/**
	 * Null until attach and again after closePanel, so a second close does not call closeDialog
	 * again.
	 */
	private PanelDialog dialog;
	private boolean accepted;

	public TextInputPanel(PanelDialog parent, KeyBinding confirmKey, Icons confirmIcon, KeyBinding cancelKey, Icons cancelIcon,
			String inputStyle, String title, String initialText, String label, String inputMode) {
		this.confirmKey = confirmKey;
		this.confirmIcon = confirmIcon;
		this.cancelKey = cancelKey;
		this.cancelIcon = cancelIcon;
		this.title = title;
		this.label = label;
		field.setText(initialText);
	}

	@Override
	public void attach(PanelDialog dialog) {
		this.dialog = dialog;
		dialog.setDialogTitle(title);
		JPanel input = new JPanel(new FlowLayout());
		// An empty label falls back to the title, so the prompt always shows some text.
		input.add(new JLabel(label.isEmpty() ? title : label));
		input.add(field);
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(button(confirmIcon, "OK", confirmKey, true));
		buttons.add(button(cancelIcon, "Anuluj", cancelKey, false));
		dialog.getContent().setLayout(new BorderLayout());
		dialog.getContent().add(input, BorderLayout.CENTER);
		dialog.getContent().add(buttons, BorderLayout.SOUTH);
	}

	private IconButton button(Icons icon, String text, KeyBinding key, boolean accept) {
		IconButton button = new IconButton(icon.getImage(), IconPosition.ICON_ON_LEFT);
		button.setText(text);
		button.setName(text);
		button.setToolTipText(key.getKeyName());
		button.addActionListener(e -> closePanel(accept));
		// Registered on the field with WHEN_IN_FOCUSED_WINDOW, so the key works while any
		// component of the window has focus. Modifiers 0 match only the plain key, not the key
		// with Shift or Ctrl held.
		field.registerKeyboardAction(e -> closePanel(accept), KeyStroke.getKeyStroke(key.getKeyCode(), 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		return button;
	}

	@Override
	public Dimension getPreferredDialogSize() {
		return null;
	}

	@Override
	public void onOpen() {
		field.selectAll();
	}

	@Override
	public void onClose() {
	}

	@Override
	public void closePanel(boolean accepted) {
		// Set before the dialog check, so isAccepted reflects the latest call even when no dialog
		// is attached.
		this.accepted = accepted;
		if (dialog != null)
			dialog.closeDialog();
		// Cleared so that later calls skip closeDialog.
		dialog = null;
		onClose();
	}

	public boolean isAccepted() {
		return accepted;
	}

	public String getInputText() {
		return field.getText();
	}
}
