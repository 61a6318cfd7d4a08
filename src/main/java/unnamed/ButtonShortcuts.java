package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * The hot keys of a screen's buttons, installed by the shortcut manager while the screen is open: a
 * key pressed in the button's window clicks the button.
 */
public class ButtonShortcuts implements KeyDispatcher, KeyEventDispatcher {

	private final Map<Integer, AbstractButton> buttons = new HashMap<Integer, AbstractButton>();

	@Override
	public void register(int keyCode, AbstractButton button) {
		// One button per key code; registering the same key again replaces the earlier button.
		buttons.put(keyCode, button);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		AbstractButton button = buttons.get(e.getKeyCode());
		// Only a key press for a showing button in the event's own window counts; false passes the
		// event on.
		if (e.getID() != KeyEvent.KEY_PRESSED || button == null || !button.isShowing()
				|| SwingUtilities.getWindowAncestor(button) != SwingUtilities.getWindowAncestor(e.getComponent()))
			return false;
		// Returning true consumes the event, so the focused component never receives the key.
		button.doClick();
		return true;
	}
}
