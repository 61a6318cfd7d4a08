package unnamed;

import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Messages and buttons of a screen. The messages, questions and choices are shown over the main
 * window.
 */
public class MessageDialog {

	/**
	 * The icon's image is taken once, when the button is made.
	 */
	public IconButton createButton(Icons icon, IconPosition position) {
		return new IconButton(icon.getImage(), position);
	}

	/** A button of the given width and height. */
	public IconButton createSizedButton(Icons icon, IconPosition position, int size) {
		IconButton button = createButton(icon, position);
		// Both sides get the same size, so the button is square.
		button.setPreferredSize(new Dimension(size, size));
		return button;
	}

	private static java.awt.Component parent() {
		// Before a main controller exists the parent is null and the dialog is not tied to the
		// main window.
		return AppContext.getMainController() == null ? null : AppContext.getMainController().getFrame();
	}

	public void showError(String title, String text) {
		JOptionPane.showMessageDialog(parent(), body(text), title, JOptionPane.ERROR_MESSAGE);
	}

	public void showMessage(String title, String text) {
		JOptionPane.showMessageDialog(parent(), body(text), title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** The same message as showMessage. */
	public void showInfo(String title, String text) {
		showMessage(title, text);
	}

	/** Asks a yes/no question; a closed dialog answers CANCEL. */
	public DialogResult askQuestion(String title, String text) {
		int answer = JOptionPane.showOptionDialog(parent(), body(text), title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new Object[] { "Tak", "Nie" }, "Tak");
		// showOptionDialog returns the chosen index: 0 for Tak equals YES_OPTION, 1 for Nie equals
		// NO_OPTION, and closing gives CLOSED_OPTION.
		return answer == JOptionPane.YES_OPTION ? DialogResult.YES : answer == JOptionPane.NO_OPTION ? DialogResult.NO : DialogResult.CANCEL;
	}

	/** The same question as askQuestion. */
	public DialogResult askYesNo(String title, String text) {
		return askQuestion(title, text);
	}

	/** The text entered; null when cancelled. */
	public String askText(String title, String label, String initial) {
		return (String) JOptionPane.showInputDialog(parent(), label, title, JOptionPane.QUESTION_MESSAGE, null, null, initial);
	}

	/** The index of the option chosen; -1 when cancelled. */
	public int choose(String title, Object[] options) {
		// options[0] preselects the first choice, so an empty array throws
		// ArrayIndexOutOfBoundsException.
		Object chosen = JOptionPane.showInputDialog(parent(), title, title, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// Cancel returns null, which is not in the list, so indexOf gives -1; duplicate options
		// give the first index.
		return java.util.Arrays.asList(options).indexOf(chosen);
	}

	/** The text wrapped at about 60 characters a line. */
	private static JTextArea body(String text) {
		// A null text throws NullPointerException at trim(); 60 columns fix the width and the rows
		// follow the text.
		JTextArea area = new JTextArea(text.trim(), 0, 60);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setEditable(false);
		area.setOpaque(false);
		area.setSize(area.getPreferredSize());
		return area;
	}
}
