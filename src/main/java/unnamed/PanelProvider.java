package unnamed;

import javax.swing.JPanel;

/**
 * One panel of an editor and its activation.
 */
public interface PanelProvider {

	JPanel getPanel();

	/**
	 * Switches the panel that getPanel returns between active and inactive.
	 */
	void setPanelActive(boolean active);
}
