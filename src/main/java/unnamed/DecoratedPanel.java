package unnamed;

/**
 * A panel around another panel.
 */
public class DecoratedPanel implements AppPanel {

	final AppPanel panel;

	DecoratedPanel(AppPanel panel) {
		// The wrapped panel is stored as given, null included.
		this.panel = panel;
	}
}
