package unnamed;

import pl.com.galnolix.pcpos7.application.main.Icons;

/**
 * Messages and buttons of a screen.
 */
public class MessageDialog {

	public IconButton createButton(Icons icon, IconPosition position) {
		return new IconButton(icon.getImage(), position);
	}
}
