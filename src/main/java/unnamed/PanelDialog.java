package unnamed;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * The dialog window of a DialogPanel over the owner window.
 */
public class PanelDialog {

	private final JDialog dialog;

	public PanelDialog(Window owner) {
		dialog = new JDialog(owner);
		// Closing from the window frame disposes the dialog; the listener added in showPanel also
		// tells the panel.
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	public Container getContent() {
		return dialog.getContentPane();
	}

	public void setDialogTitle(String title) {
		dialog.setTitle(title);
	}

	public void closeDialog() {
		dialog.dispose();
	}

	public JDialog getDialog() {
		return dialog;
	}

	/** Attaches the panel, tells it that it opens and shows it; closing the window closes the panel. */
	public void showPanel(DialogPanel panel, boolean modal) {
		if (dialog.isVisible()) {
			// A panel shown from the open panel gets its own dialog over it.
			new PanelDialog(dialog).showPanel(panel, modal);
			return;
		}
		panel.attach(this);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				panel.closePanel(false);
			}
		});
		// A null size lets pack() fit the dialog to its content.
		Dimension size = panel.getPreferredDialogSize();
		if (size == null)
			dialog.pack();
		else
			dialog.setSize(size);
		// Done after sizing, so the centring over the owner uses the final size.
		dialog.setLocationRelativeTo(dialog.getOwner());
		dialog.setModal(modal);
		// Runs before setVisible, because for a modal dialog setVisible blocks until the dialog
		// closes.
		panel.onOpen();
		dialog.setVisible(true);
	}
}
