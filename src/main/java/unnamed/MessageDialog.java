package unnamed;

import java.awt.Dimension;

import javax.swing.JOptionPane;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Messages and buttons of a screen. The messages, questions and choices are shown over the main
 * window.
 */
public class MessageDialog {

	public IconButton createButton(Icons icon, IconPosition position) {
		return new IconButton(icon.getImage(), position);
	}

	/** A button of the given width and height. */
	public IconButton createSizedButton(Icons icon, IconPosition position, int size) {
		IconButton button = createButton(icon, position);
		button.setPreferredSize(new Dimension(size, size));
		return button;
	}

	private static java.awt.Component parent() {
		return AppContext.getMainController() == null ? null : AppContext.getMainController().getFrame();
	}

	public void showError(String title, String message) {
		JOptionPane.showMessageDialog(parent(), message, title, JOptionPane.ERROR_MESSAGE);
	}

	public void showInfo(String title, String message) {
		JOptionPane.showMessageDialog(parent(), message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** The text entered; null when cancelled. */
	public String askText(String title, String label, String initial) {
		return (String) JOptionPane.showInputDialog(parent(), label, title, JOptionPane.QUESTION_MESSAGE, null, null, initial);
	}

	/** The index of the option chosen; -1 when cancelled. */
	public int choose(String title, Object[] options) {
		Object chosen = JOptionPane.showInputDialog(parent(), title, title, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		return java.util.Arrays.asList(options).indexOf(chosen);
	}
}
