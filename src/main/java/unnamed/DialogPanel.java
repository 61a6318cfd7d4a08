package unnamed;

import java.awt.Dimension;

/**
 * A screen shown in a PanelDialog: it builds its content when attached, and is told when the dialog
 * opens and closes.
 */
public abstract class DialogPanel {

	public abstract void attach(PanelDialog dialog);

	/** The dialog's size; null packs it to the content. */
	public abstract Dimension getPreferredDialogSize();

	public abstract void onOpen();

	public abstract void onClose();

	/** Closes the dialog; accepted tells whether the panel's work was done. */
	public abstract void closePanel(boolean accepted);
}
