package unnamed;

import javax.swing.JOptionPane;

import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Messages and buttons of a screen.
 */
public class MessageDialog {

	public IconButton createButton(Icons icon, IconPosition position) {
		return new IconButton(icon.getImage(), position);
	}

	public void showError(String title, String text) {
		JOptionPane.showMessageDialog(null, text, title, JOptionPane.ERROR_MESSAGE);
	}

	public void showMessage(String title, String text) {
		JOptionPane.showMessageDialog(null, text, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** Asks a yes/no question; a closed dialog answers CANCEL. */
	public DialogResult askQuestion(String title, String text) {
		int answer = JOptionPane.showConfirmDialog(null, text, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		return answer == JOptionPane.YES_OPTION ? DialogResult.YES : answer == JOptionPane.NO_OPTION ? DialogResult.NO : DialogResult.CANCEL;
	}
}
