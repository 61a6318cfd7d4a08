package unnamed;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/** Finds an item of the main window's menu by its operation key, and a dialog by its title. */
public class TestMenus {

	public static JMenuItem item(String key) {
		JMenuBar bar = AppContext.getMainController().getFrame().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++)
				if (key.equalsIgnoreCase(menu.getItem(j).getName()))
					return menu.getItem(j);
		}
		throw new AssertionError("no menu item " + key);
	}

	/** The showing dialog of the title, once it shows. */
	public static JDialog dialog(String title) throws InterruptedException {
		// Polls 100 times at 50 ms, about 5 seconds, before it fails.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows())
				if (window.isShowing() && window instanceof JDialog && title.equals(((JDialog) window).getTitle()))
					return (JDialog) window;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}
}
