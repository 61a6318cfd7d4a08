package pl.com.galnolix.keyboard;

import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * Handles the key events a keyboard device passes on; true when the event is consumed, false lets
 * it go on to the focused component.
 */
public interface KeyEventHandler {

	/**
	 * Called for each key event the device does not take itself.
	 */
	boolean handleKeyEvent(KeyEvent event, Component focusOwner);
}
