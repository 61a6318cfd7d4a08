package unnamed;

import java.awt.Dimension;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * The local config of the additional settings page: each setting under its own key
 * "LocalConfig.NAME" of the configuration file.
 */
public class LocalConfig {

	private static final String PREFIX = "LocalConfig.";

	private static Configuration config() {
		return AppContext.getConfiguration();
	}

	private static Boolean flag(String key) {
		return config().getBoolean(PREFIX + key, false);
	}

	private static void flag(String key, Boolean value) {
		config().setBoolean(PREFIX + key, value);
	}

	private static String text(String key) {
		return config().getString(PREFIX + key, "");
	}

	private static void text(String key, Object value) {
		config().setString(PREFIX + key, String.valueOf(value));
	}

	private static Dimension size(String key) {
		return new Dimension(config().getInt(PREFIX + key + ".Width", 0), config().getInt(PREFIX + key + ".Height", 0));
	}

	private static DecimalValue decimal(String key) {
		return DecimalConverter.parse(config().getString(PREFIX + key, "0"));
	}

	public Dimension bA() { return size("Size1"); }
	public void r(Integer height) { text("Size1.Height", height); }
	public void q(Integer width) { text("Size1.Width", width); }

	public Boolean an() { return flag("Option1"); }
	public void k(Boolean value) { flag("Option1", value); }

	public hsm bb() { return new hsm(text("Value1")); }
	public void a(hsm value) { text("Value1", value); }

	public hsi bc() { return new hsi(text("Value2")); }
	public void a(hsi value) { text("Value2", value); }

	public Dimension dr() { return size("Size2"); }
	public void a(Integer width, Integer height) {
		text("Size2.Width", width);
		text("Size2.Height", height);
	}

	public Boolean aE() { return flag("Option2"); }
	public void t(Boolean value) { flag("Option2", value); }

	public DecimalValue al() { return decimal("Amount1"); }
	public void b(DecimalValue value) { text("Amount1", value); }

	public DecimalValue am() { return decimal("Amount2"); }
	public void c(DecimalValue value) { text("Amount2", value); }

	public Boolean dm() { return flag("Option3"); }
	public void aw(Boolean value) { flag("Option3", value); }

	public qem[] fE() {
		String list = text("List");
		String[] items = list.isEmpty() ? new String[0] : list.split(",");
		qem[] values = new qem[items.length];
		for (int i = 0; i < items.length; i++)
			values[i] = new qem(items[i]);
		return values;
	}
	public void a(qem[] values) {
		StringBuilder list = new StringBuilder();
		for (qem value : values)
			list.append(list.length() == 0 ? "" : ",").append(value);
		text("List", list);
	}

	public Boolean ao() { return flag("Option4"); }
	public void l(Boolean value) { flag("Option4", value); }

	public Boolean ap() { return flag("Option5"); }
	public void m(Boolean value) { flag("Option5", value); }

	public Boolean aq() { return flag("Option6"); }
	public void n(Boolean value) { flag("Option6", value); }

	public ngb fF() { return new ngb(text("Value3")); }
	public void a(ngb value) { text("Value3", value); }
}
