package unnamed;

import java.awt.KeyboardFocusManager;

/**
 * Installs the hot keys of the open screen; one screen's keys at a time.
 */
public class ShortcutManager {

	private ButtonShortcuts installed;

	public void installShortcuts(ButtonShortcuts helper) {
		// The previous dispatcher is removed first, so at most one screen's keys are registered at
		// a time.
		removeShortcuts();
		installed = helper;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(helper);
	}

	public void removeShortcuts() {
		if (installed != null)
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(installed);
		// Does nothing but clear the field when no dispatcher is installed.
		installed = null;
	}
}
