package unnamed;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Messages and buttons of a screen.
 */
public class MessageDialog {

	public IconButton createButton(Icons icon, IconPosition position) {
		return new IconButton(icon.getImage(), position);
	}

	public void showError(String title, String text) {
		JOptionPane.showMessageDialog(null, body(text), title, JOptionPane.ERROR_MESSAGE);
	}

	public void showMessage(String title, String text) {
		JOptionPane.showMessageDialog(null, body(text), title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** Asks a yes/no question; a closed dialog answers CANCEL. */
	public DialogResult askQuestion(String title, String text) {
		int answer = JOptionPane.showOptionDialog(null, body(text), title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new Object[] { "Tak", "Nie" }, "Tak");
		return answer == JOptionPane.YES_OPTION ? DialogResult.YES : answer == JOptionPane.NO_OPTION ? DialogResult.NO : DialogResult.CANCEL;
	}

	/** The text wrapped at about 60 characters a line. */
	private static JTextArea body(String text) {
		JTextArea area = new JTextArea(text.trim(), 0, 60);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setEditable(false);
		area.setOpaque(false);
		area.setSize(area.getPreferredSize());
		return area;
	}

	/** The same question as askQuestion. */
	public DialogResult askYesNo(String title, String text) {
		return askQuestion(title, text);
	}
}
