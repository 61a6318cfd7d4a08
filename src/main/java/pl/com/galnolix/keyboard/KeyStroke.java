/*
 * Holds a key code with Ctrl, Alt and Shift flags and converts them into an AWT key stroke.
 */
package pl.com.galnolix.keyboard;

import java.awt.AWTKeyStroke;
import java.awt.event.InputEvent;

/**
 * A key with its modifiers.
 */
public class KeyStroke {

	private final int keyCode;
	private final boolean ctrl;
	private final boolean alt;
	private final boolean shift;

	public KeyStroke(int keyCode, boolean ctrl, boolean alt, boolean shift) {
		this.keyCode = keyCode;
		this.ctrl = ctrl;
		this.alt = alt;
		this.shift = shift;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public AWTKeyStroke toAWTKeyStroke() {
		// Builds the extended modifier mask from the flags; for example, ctrl and shift set give
		// CTRL_DOWN_MASK | SHIFT_DOWN_MASK, and alt adds 0.
		int modifiers = (ctrl ? InputEvent.CTRL_DOWN_MASK : 0) | (alt ? InputEvent.ALT_DOWN_MASK : 0)
				| (shift ? InputEvent.SHIFT_DOWN_MASK : 0);
		return AWTKeyStroke.getAWTKeyStroke(keyCode, modifiers);
	}
}
