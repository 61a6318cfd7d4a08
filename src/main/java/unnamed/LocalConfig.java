/*
 * Each getter reads the Configuration that AppContext returns at that moment, under "LocalConfig."
 * plus a key, and each setter writes it back at once; the object keeps no state of its own.
 * Setters do not save; ModSettings.save calls the configuration's save(). Absent keys read as
 * false for flags, "" for text, 0 by 0 for sizes and "0" for amounts.
 */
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
		// Any value is stored as its String.valueOf text, and the typed getters rebuild their
		// objects from that text, so a value round-trips only if its toString matches what its
		// String constructor reads.
		config().setString(PREFIX + key, String.valueOf(value));
	}

	private static Dimension size(String key) {
		// Width and height are separate integer keys, KEY.Width and KEY.Height, each 0 when
		// absent, so an unset size reads as 0 by 0.
		return new Dimension(config().getInt(PREFIX + key + ".Width", 0), config().getInt(PREFIX + key + ".Height", 0));
	}

	private static DecimalValue decimal(String key) {
		// A stored text that DecimalConverter.parse cannot read is not caught here; the exception
		// reaches the caller.
		return DecimalConverter.parse(config().getString(PREFIX + key, "0"));
	}

	public Dimension getSize1() { return size("Size1"); }
	/**
	 * Height and width go through two separate writes, under the same keys that size() reads.
	 */
	public void setSize1Height(Integer height) { text("Size1.Height", height); }
	public void setSize1Width(Integer width) { text("Size1.Width", width); }

	public Boolean getOption1() { return flag("Option1"); }
	public void setOption1(Boolean value) { flag("Option1", value); }

	public hsm getValue1() { return new hsm(text("Value1")); }
	public void setValue1(hsm value) { text("Value1", value); }

	public hsi getValue2() { return new hsi(text("Value2")); }
	public void setValue2(hsi value) { text("Value2", value); }

	public Dimension getSize2() { return size("Size2"); }
	public void setSize2(Integer width, Integer height) {
		text("Size2.Width", width);
		text("Size2.Height", height);
	}

	public Boolean getOption2() { return flag("Option2"); }
	public void setOption2(Boolean value) { flag("Option2", value); }

	public DecimalValue getAmount1() { return decimal("Amount1"); }
	public void setAmount1(DecimalValue value) { text("Amount1", value); }

	public DecimalValue getAmount2() { return decimal("Amount2"); }
	public void setAmount2(DecimalValue value) { text("Amount2", value); }

	public Boolean getOption3() { return flag("Option3"); }
	public void setOption3(Boolean value) { flag("Option3", value); }

	public qem[] getList() {
		String list = text("List");
		// An empty string gives an empty array, since "".split(",") would give one empty element.
		String[] items = list.isEmpty() ? new String[0] : list.split(",");
		qem[] values = new qem[items.length];
		for (int i = 0; i < items.length; i++)
			values[i] = new qem(items[i]);
		return values;
	}
	public void setList(qem[] values) {
		StringBuilder list = new StringBuilder();
		for (qem value : values)
			list.append(list.length() == 0 ? "" : ",").append(value);
		text("List", list);
	}

	public Boolean getOption4() { return flag("Option4"); }
	public void setOption4(Boolean value) { flag("Option4", value); }

	public Boolean getOption5() { return flag("Option5"); }
	public void setOption5(Boolean value) { flag("Option5", value); }

	public Boolean getOption6() { return flag("Option6"); }
	public void setOption6(Boolean value) { flag("Option6", value); }

	public ngb getValue3() { return new ngb(text("Value3")); }
	public void setValue3(ngb value) { text("Value3", value); }
}
