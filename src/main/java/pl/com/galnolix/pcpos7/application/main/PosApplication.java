/*
 * Static pass-throughs to AppContext for the current document, logger, user, shortcut manager and
 * scanner manager. Each call reads AppContext at that moment, so the results follow open and
 * shutdown.
 */
package pl.com.galnolix.pcpos7.application.main;

import unnamed.Document;
import unnamed.Logger;
import unnamed.ScannerManager;
import unnamed.ShortcutManager;

/**
 * The program's context as the screens name it: each member is AppContext's.
 */
public final class PosApplication {

	private PosApplication() {
	}

	public static Document getCurrentDocument() {
		return AppContext.getCurrentDocument();
	}

	public static Logger getLogger() {
		return AppContext.getLogger();
	}

	/**
	 * Reads the Operator key, so it needs an opened context with a configuration.
	 */
	public static String getCurrentUser() {
		return AppContext.getCurrentUser();
	}

	public static ShortcutManager getShortcutManager() {
		return AppContext.getShortcutManager();
	}

	public static ScannerManager getScannerManager() {
		return AppContext.getScannerManager();
	}
}
