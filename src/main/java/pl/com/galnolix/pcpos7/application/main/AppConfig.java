/*
 * Keeps each setting under its own key, "ck." plus the setting's name, in the program
 * configuration. Flags go through getBoolean and setBoolean with a default of false. Other values
 * are stored as text with a default of "" and wrapped or parsed back by their getter. Nothing is
 * cached, so every getter reads the configuration again and every setter hands its value straight
 * to it.
 */
package pl.com.galnolix.pcpos7.application.main;

import unnamed.Configuration;
import unnamed.ofh;
import unnamed.rem;

/**
 * The application config of the additional settings page: each setting under its own key
 * "ck.NAME" of the configuration file, read by getNAME and written by setNAME.
 */
public class AppConfig {

	/**
	 * Looked up on every call, so the configuration AppContext holds at that moment is the one
	 * used.
	 */
	private static Configuration config() {
		return AppContext.getConfiguration();
	}

	/**
	 * Returns the stored flag, or false when the key is absent; for example, flag("Option1") reads
	 * "ck.Option1".
	 */
	private static Boolean flag(String key) {
		return config().getBoolean("ck." + key, false);
	}

	private static void flag(String key, boolean value) {
		config().setBoolean("ck." + key, value);
	}

	/**
	 * A missing text key reads as the empty string.
	 */
	private static String text(String key) {
		return config().getString("ck." + key, "");
	}

	/**
	 * Stores String.valueOf(value), so objects are saved through toString and null is saved as
	 * "null".
	 */
	private static void text(String key, Object value) {
		config().setString("ck." + key, String.valueOf(value));
	}

	public Boolean getOption1() { return flag("Option1"); }
	public void setOption1(Boolean value) { flag("Option1", value); }

	/**
	 * The boolean picks which key is read, PairFirst or PairSecond, and the same boolean is passed
	 * into the returned value.
	 */
	public cp getPair(boolean first) { return new cp(first, text(first ? "PairFirst" : "PairSecond")); }
	/**
	 * Stores String.valueOf(value) under the key chosen by the value's first field.
	 */
	public void setPair(cp value) { text(value.first ? "PairFirst" : "PairSecond", value); }

	public String getText() { return text("Text"); }
	public void setText(String value) { text("Text", value); }

	public Boolean getOption2() { return flag("Option2"); }
	public void setOption2(Boolean value) { flag("Option2", value); }

	public Boolean getOption3() { return flag("Option3"); }
	public void setOption3(Boolean value) { flag("Option3", value); }

	/**
	 * The getter wraps the stored text in a new ofh; the setter stores that object's string form.
	 */
	public ofh getValue1() { return new ofh(text("Value1")); }
	public void setValue1(ofh value) { text("Value1", value); }

	public Boolean getOption4() { return flag("Option4"); }
	/**
	 * Takes a primitive boolean, so passing in a null Boolean throws NullPointerException on
	 * unboxing.
	 */
	public void setOption4(boolean value) { flag("Option4", value); }

	public Boolean getOption5() { return flag("Option5"); }
	public void setOption5(Boolean value) { flag("Option5", value); }

	public Boolean getOption6() { return flag("Option6"); }
	public void setOption6(Boolean value) { flag("Option6", value); }

	/**
	 * Falls back to the first constant of rem when the stored text names none, such as the ""
	 * returned for a missing key.
	 */
	public rem getMode() {
		try {
			return rem.valueOf(text("Mode"));
		} catch (IllegalArgumentException e) {
			return rem.values()[0];
		}
	}
	/**
	 * Stores the constant's name, which valueOf in getMode reads back.
	 */
	public void setMode(rem value) { text("Mode", value.name()); }

	public Boolean getOption7() { return flag("Option7"); }
	public void setOption7(Boolean value) { flag("Option7", value); }

	public Boolean getOption8() { return flag("Option8"); }
	public void setOption8(Boolean value) { flag("Option8", value); }

	public Boolean getOption9() { return flag("Option9"); }
	public void setOption9(Boolean value) { flag("Option9", value); }

	public Boolean getOption10() { return flag("Option10"); }
	public void setOption10(Boolean value) { flag("Option10", value); }

	public cq getValue2() { return new cq(text("Value2")); }
	public void setValue2(cq value) { text("Value2", value); }

	public Boolean getOption11() { return flag("Option11"); }
	public void setOption11(Boolean value) { flag("Option11", value); }

	public Boolean getOption12() { return flag("Option12"); }
	public void setOption12(Boolean value) { flag("Option12", value); }

	public Boolean getOption13() { return flag("Option13"); }
	public void setOption13(Boolean value) { flag("Option13", value); }

	/**
	 * Reads four separate keys under "ck.Composite.". The number is read with getInt (default 0),
	 * while setCompositeNumber writes it as text.
	 */
	public CompositeValue getComposite() {
		return new CompositeValue(text("Composite.Text1"), text("Composite.Text2"), flag("Composite.Flag"), config().getInt("ck.Composite.Number", 0));
	}
	public void setCompositeText1(String value) { text("Composite.Text1", value); }
	public void setCompositeText2(String value) { text("Composite.Text2", value); }
	public void setCompositeFlag(Boolean value) { flag("Composite.Flag", value); }
	/**
	 * The Integer is stored as its decimal text, or as "null" when null.
	 */
	public void setCompositeNumber(Integer value) { text("Composite.Number", value); }

	// The block of 14 options.
	public Boolean getBlockOption1() { return flag("BlockOption1"); }
	/**
	 * Every setter in this block except setBlockOption7 takes a primitive boolean, so those throw
	 * on a null Boolean.
	 */
	public void setBlockOption1(boolean value) { flag("BlockOption1", value); }
	public Boolean getBlockOption2() { return flag("BlockOption2"); }
	public void setBlockOption2(boolean value) { flag("BlockOption2", value); }
	public Boolean getBlockOption3() { return flag("BlockOption3"); }
	public void setBlockOption3(boolean value) { flag("BlockOption3", value); }
	public Boolean getBlockOption4() { return flag("BlockOption4"); }
	public void setBlockOption4(boolean value) { flag("BlockOption4", value); }
	public Boolean getBlockOption5() { return flag("BlockOption5"); }
	public void setBlockOption5(boolean value) { flag("BlockOption5", value); }
	public Boolean getBlockOption6() { return flag("BlockOption6"); }
	public void setBlockOption6(boolean value) { flag("BlockOption6", value); }
	public Boolean getBlockOption7() { return flag("BlockOption7"); }
	public void setBlockOption7(Boolean value) { flag("BlockOption7", value); }
	public Boolean getBlockOption8() { return flag("BlockOption8"); }
	public void setBlockOption8(boolean value) { flag("BlockOption8", value); }
	public Boolean getBlockOption9() { return flag("BlockOption9"); }
	public void setBlockOption9(boolean value) { flag("BlockOption9", value); }
	public Boolean getBlockOption10() { return flag("BlockOption10"); }
	public void setBlockOption10(boolean value) { flag("BlockOption10", value); }
	public Boolean getBlockOption11() { return flag("BlockOption11"); }
	public void setBlockOption11(boolean value) { flag("BlockOption11", value); }
	public Boolean getBlockOption12() { return flag("BlockOption12"); }
	public void setBlockOption12(boolean value) { flag("BlockOption12", value); }
	public Boolean getBlockOption13() { return flag("BlockOption13"); }
	public void setBlockOption13(boolean value) { flag("BlockOption13", value); }
	public Boolean getBlockOption14() { return flag("BlockOption14"); }
	public void setBlockOption14(boolean value) { flag("BlockOption14", value); }

	/**
	 * Stored text that names no constant, including the missing-key "", gives ZeroPriceMode.Nie.
	 */
	public ZeroPriceMode getZeroPriceMode() {
		try {
			return ZeroPriceMode.valueOf(text("ZeroPriceMode"));
		} catch (IllegalArgumentException e) {
			return ZeroPriceMode.Nie;
		}
	}
	/**
	 * Stores the constant's name, which valueOf in the getter reads back.
	 */
	public void setZeroPriceMode(ZeroPriceMode value) { text("ZeroPriceMode", value.name()); }
}
