package pl.com.galnolix.keyboard;

import java.awt.KeyEventDispatcher;

/**
 * A device whose input arrives as key events: registered with the keyboard focus manager, it passes
 * the keys it does not take to its key event handler.
 */
public interface KeyboardDevice extends KeyEventDispatcher {

	/**
	 * Returning true from the dispatcher's dispatchKeyEvent stops further dispatch of that event.
	 */
	void clearKeyEventHandler();

	void setKeyEventHandler(KeyEventHandler handler);
}
