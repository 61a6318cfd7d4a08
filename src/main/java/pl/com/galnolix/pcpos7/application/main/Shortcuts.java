/*
 * Declares two shared key bindings through KeyDefinitions.defineKey, each with a single stroke:
 * Enter to confirm and Esc to cancel. Each binding also carries a key label and a display caption.
 */
package pl.com.galnolix.pcpos7.application.main;

import java.awt.event.KeyEvent;

import pl.com.galnolix.keyboard.KeyBinding;
import pl.com.galnolix.keyboard.KeyStroke;

import unnamed.KeyDefinitions;

/**
 * The hot keys that confirm and cancel a screen.
 */
public class Shortcuts extends KeyDefinitions {

	public static final KeyBinding CONFIRM_KEY = defineKey("Confirm", new KeyStroke[] { keyStroke(KeyEvent.VK_ENTER, false, false, false) }, "Enter",
			"Zatwierdź");
	public static final KeyBinding CANCEL_KEY = defineKey("Cancel", new KeyStroke[] { keyStroke(KeyEvent.VK_ESCAPE, false, false, false) }, "Esc",
			"Anuluj");
}
