/*
 * Static factories that pass their arguments unchanged to the KeyBinding and KeyStroke
 * constructors; a stroke's three flags are the Ctrl, Alt and Shift modifiers.
 */
package unnamed;

import pl.com.galnolix.keyboard.KeyBinding;
import pl.com.galnolix.keyboard.KeyStroke;

/**
 * Base of the key definitions of a module.
 */
public class KeyDefinitions {

	public static KeyBinding defineKey(String id, KeyStroke[] strokes, String name, String description) {
		return new KeyBinding(id, strokes, name, description);
	}

	public static KeyStroke keyStroke(int keyCode, boolean ctrl, boolean alt, boolean shift) {
		return new KeyStroke(keyCode, ctrl, alt, shift);
	}
}
