package unnamed;

import javax.swing.AbstractButton;

/**
 * Routes the hot keys of a screen to its buttons.
 */
public interface KeyDispatcher {

	/** The button is clicked when the key is pressed in the screen. */
	void register(int keyCode, AbstractButton button);
}
