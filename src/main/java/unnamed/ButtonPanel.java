package unnamed;

/**
 * A panel with its buttons; the default button only when asked for.
 */
public class ButtonPanel {

	final AppPanel panel;
	/**
	 * True when the panel should also carry the default button.
	 */
	final boolean defaultButton;

	ButtonPanel(AppPanel panel, boolean defaultButton) {
		this.panel = panel;
		this.defaultButton = defaultButton;
	}
}
