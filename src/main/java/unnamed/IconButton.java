package unnamed;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * A button with an icon placed as its IconPosition says, and a hot key.
 */
public class IconButton extends JButton {

	private static final long serialVersionUID = 1L;

	public IconButton(Icon icon, IconPosition position) {
		super(icon);
		// ICON_ON_LEFT keeps JButton's defaults, with the text trailing the icon.
		if (position == IconPosition.ICON_ON_TOP) {
			setVerticalTextPosition(SwingConstants.BOTTOM);
			setHorizontalTextPosition(SwingConstants.CENTER);
		}
	}

	/** The key clicks this button through the dispatcher; its name shows in the tool tip. */
	public void bindKey(int keyCode, KeyDispatcher dispatcher, String keyName) {
		dispatcher.register(keyCode, this);
		setToolTipText(keyName);
	}

	public void bindShortcut(int keyCode, ButtonShortcuts helper, String keyText) {
		// Same as bindKey, with the ButtonShortcuts helper serving as the KeyDispatcher.
		bindKey(keyCode, helper, keyText);
	}
}
