package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/** Finds an item of the main window's menu by its operation key. */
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
}
