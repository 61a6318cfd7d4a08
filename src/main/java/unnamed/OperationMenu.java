package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Builds the main window's menu bar from operation lines "key|title|group|type": one menu per
 * group, one item per valid line, with the line's icon. An item runs the action found for its key;
 * a key without an action gives a disabled item.
 */
public class OperationMenu {

	public static JMenuBar build(List<String> lines, Function<String, Runnable> actions) {
		// A LinkedHashMap keeps the menus in the order their groups first appear.
		Map<String, JMenu> menus = new LinkedHashMap<String, JMenu>();
		JMenuBar bar = new JMenuBar();
		for (String line : lines) {
			OperationSpec spec = new OperationSpec(line);
			// Invalid lines are skipped without a message.
			if (!spec.isValid())
				continue;
			JMenu menu = menus.get(spec.group);
			if (menu == null) {
				menu = new JMenu(spec.group);
				menus.put(spec.group, menu);
				bar.add(menu);
			}
			JMenuItem item = new JMenuItem(spec.title, spec.icon);
			item.setName(spec.key);
			Runnable action = actions.apply(spec.key);
			// A key without an action still shows its item, but disabled.
			if (action == null)
				item.setEnabled(false);
			else
				item.addActionListener(e -> action.run());
			menu.add(item);
		}
		return bar;
	}
}
