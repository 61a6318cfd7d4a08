/*
 * Checks that OperationMenu.build turns pipe-separated lines into a menu bar, and that the frame
 * made by AppContext.start binds Shift+Tab and a quit item. Icons are loaded before building
 * because items are compared with the static icon fields by identity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTKeyStroke;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.minimarket.application.MiniMarketIcons;
import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;
import pl.com.galnolix.pcpos7.application.main.IconResources;

class OperationMenuTest {

	@TempDir
	Path dir;

	@Test
	void menuIsBuiltFromTheValidLines() {
		// Both icon sets must be loaded first, since the assertSame checks compare against these
		// static fields.
		MiniMarketIcons.loadIcons("icons", 16);
		IconResources.loadIcons("icons", 16);
		// Lines have four "|"-separated fields and the two-field line is dropped; the action
		// lookup is asked for "quit" and returns null for any other key, so the Paragon item is
		// built disabled.
		JMenuBar bar = OperationMenu.build(List.of("NewReceipt|Paragon|Dokumenty|PARAGON",
				"Quit|Koniec|Program|NIEZNANY", "Zle|tylko dwa pola"), key -> key.equals("quit") ? () -> { } : null);
		assertEquals(2, bar.getMenuCount());
		JMenu documents = bar.getMenu(0);
		// Menu titles appear lowercased, from the third field of each line.
		assertEquals("dokumenty", documents.getText());
		assertSame(MiniMarketIcons.receiptIcon, documents.getItem(0).getIcon());
		assertEquals(false, documents.getItem(0).isEnabled());
		JMenu program = bar.getMenu(1);
		// The Program menu holds only the quit item, which gets the quit icon even though its last
		// field is NIEZNANY.
		assertEquals(1, program.getItemCount());
		assertSame(IconResources.quitIcon, program.getItem(0).getIcon());
		assertTrue(IconResources.quitIcon != IconResources.placeholderIcon, "the icon is loaded from its file");
	}

	@Test
	void quitEndsTheContextAndShiftTabMovesFocusBack() throws Exception {
		AppContext.start(dir.resolve("mm.properties").toString(), ApplicationType.MiniMarket);
		JFrame frame = AppContext.getMainController().getFrame();
		// Only Shift+Tab is set as the backward focus key.
		assertEquals(List.of(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK)),
				List.copyOf(frame.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS)));
		JMenu program = frame.getJMenuBar().getMenu(0);
		assertEquals("Zamknięcie programu", program.getItem(0).getText());
		// Clicked on the event thread; afterwards no main controller remains, so the item shut the
		// context down.
		EventQueue.invokeAndWait(() -> program.getItem(0).doClick());
		assertNull(AppContext.getMainController());
	}
}
