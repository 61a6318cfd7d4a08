/*
 * Checks the fuel station screen. With the link on, it lists pumps, products and sales and carries
 * out block, unblock, close-sale and pump-select commands. With the link off, it shows only an
 * inactive label and empty tables. Each test starts the application from a written properties
 * file, opens the screen by clicking the menu item named station, and drives its buttons on the
 * event thread, with an extra empty event-thread task after each click.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JMenuBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class StationPanelTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	/** Starts the program with the link on or off and opens the station screen from its menu. */
	private StationPanel open(boolean enabled) throws Exception {
		Path config = dir.resolve("st.properties");
		// The in-memory database name is the same in both tests; each test's shutdown closes the
		// application before the next launch.
		Files.writeString(config, "Database_Url=jdbc:h2:mem:station\nStation_Enabled=" + enabled + "\n");
		AppContext.launch(config.toString(), false, ApplicationType.MiniMarket);
		EventQueue.invokeAndWait(() -> {
			JMenuBar bar = AppContext.getMainController().getFrame().getJMenuBar();
			for (int m = 0; m < bar.getMenuCount(); m++)
				for (int i = 0; i < bar.getMenu(m).getItemCount(); i++) {
					JMenuItem item = bar.getMenu(m).getItem(i);
					// The item is found by its component name, not its menu text.
					if ("station".equals(item.getName()))
						item.doClick();
				}
		});
		// This empty task runs after anything the click queued, so the dialog exists by the time
		// the owned windows are read.
		EventQueue.invokeAndWait(() -> { });
		Window[] owned = AppContext.getMainController().getFrame().getOwnedWindows();
		// The station dialog is taken to be the last window owned by the main frame, and its
		// content pane is the panel.
		return (StationPanel) ((JDialog) owned[owned.length - 1]).getContentPane();
	}

	/**
	 * Depth-first search that returns the first component of the given type whose text matches, or
	 * null. A component's text is read only once it has passed the type check, so callers pass
	 * JLabel or a button type.
	 */
	private static <T extends Component> T find(Container parent, Class<T> type, String text) {
		for (Component component : parent.getComponents()) {
			if (type.isInstance(component) && text.equals(component instanceof JLabel ? ((JLabel) component).getText() : ((AbstractButton) component).getText()))
				return type.cast(component);
			if (component instanceof Container) {
				T found = find((Container) component, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static void click(StationPanel panel, String text) throws Exception {
		EventQueue.invokeAndWait(() -> find(panel, AbstractButton.class, text).doClick());
		// Lets the events queued by the click run before the test reads the tables.
		EventQueue.invokeAndWait(() -> { });
	}

	@Test
	void withTheLinkOnThePanelListsPumpsAndSalesAndCommandsThem() throws Exception {
		StationPanel panel = open(true);
		assertEquals(3, panel.pumpModel.getRowCount());
		assertEquals(3, panel.productModel.getRowCount());
		// Sales are listed with 1:102 before 1:101.
		assertEquals("1:102", panel.saleModel.getValueAt(0, 0));
		assertEquals("1:101", panel.saleModel.getValueAt(1, 0));
		click(panel, "Zablokuj");
		assertEquals("Zablokowany", panel.pumpModel.getValueAt(0, 1));
		click(panel, "Odblokuj");
		assertEquals("Gotowy", panel.pumpModel.getValueAt(0, 1));
		// The close command acts on the selected sale row, so row 0 is selected first.
		EventQueue.invokeAndWait(() -> panel.saleTable.setRowSelectionInterval(0, 0));
		click(panel, "Zamknij sprzedaż");
		// Closing the selected sale 1:102 leaves only 1:101.
		assertEquals(1, panel.saleModel.getRowCount());
		assertEquals("1:101", panel.saleModel.getValueAt(0, 0));
		EventQueue.invokeAndWait(() -> panel.display.button.doClick());
		// The display's button makes pump 2 the selected one.
		assertEquals(2, panel.selectedPump());
	}

	@Test
	void withTheLinkOffThePanelSaysInactiveAndListsNothing() throws Exception {
		StationPanel panel = open(false);
		assertEquals("Stacja paliw nieaktywna", find(panel, JLabel.class, "Stacja paliw nieaktywna").getText());
		// With the link off, the pump, product and totalizer tables are all empty.
		assertEquals(0, panel.pumpModel.getRowCount() + panel.productModel.getRowCount() + panel.totalizerModel.getRowCount());
	}
}
