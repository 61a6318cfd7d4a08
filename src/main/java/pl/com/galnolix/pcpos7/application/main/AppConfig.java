package pl.com.galnolix.pcpos7.application.main;

import unnamed.Configuration;
import unnamed.ofh;
import unnamed.rem;

/**
 * The application config of the additional settings page: each setting under its own key
 * "ck.NAME" of the configuration file. A getter and a setter of the same name are different
 * settings; each setter writes the key that its paired getter reads.
 */
public class AppConfig {

	private static Configuration config() {
		return AppContext.getConfiguration();
	}

	private static Boolean flag(String key) {
		return config().getBoolean("ck." + key, false);
	}

	private static void flag(String key, boolean value) {
		config().setBoolean("ck." + key, value);
	}

	private static String text(String key) {
		return config().getString("ck." + key, "");
	}

	private static void text(String key, Object value) {
		config().setString("ck." + key, String.valueOf(value));
	}

	public Boolean w() { return flag("Option1"); }
	public void s(Boolean value) { flag("Option1", value); }

	public cp b(boolean first) { return new cp(first, text(first ? "PairFirst" : "PairSecond")); }
	public void b(cp value) { text(value.first ? "PairFirst" : "PairSecond", value); }

	public String ac() { return text("Text"); }
	public void b(String value) { text("Text", value); }

	public Boolean ad() { return flag("Option2"); }
	public void J(Boolean value) { flag("Option2", value); }

	public Boolean i() { return flag("Option3"); }
	public void f(Boolean value) { flag("Option3", value); }

	public ofh a() { return new ofh(text("Value1")); }
	public void a(ofh value) { text("Value1", value); }

	public Boolean b() { return flag("Option4"); }
	public void a(boolean value) { flag("Option4", value); }

	public Boolean y() { return flag("Option5"); }
	public void v(Boolean value) { flag("Option5", value); }

	public Boolean A() { return flag("Option6"); }
	public void x(Boolean value) { flag("Option6", value); }

	public rem B() {
		try {
			return rem.valueOf(text("Mode"));
		} catch (IllegalArgumentException e) {
			return rem.values()[0];
		}
	}
	public void a(rem value) { text("Mode", value.name()); }

	public Boolean N() { return flag("Option7"); }
	public void C(Boolean value) { flag("Option7", value); }

	public Boolean J() { return flag("Option8"); }
	public void B(Boolean value) { flag("Option8", value); }

	public Boolean D() { return flag("Option9"); }
	public void b(Boolean value) { flag("Option9", value); }

	public Boolean E() { return flag("Option10"); }
	public void a(Boolean value) { flag("Option10", value); }

	public cq K() { return new cq(text("Value2")); }
	public void a(cq value) { text("Value2", value); }

	public Boolean bn() { return flag("Option11"); }
	public void aB(Boolean value) { flag("Option11", value); }

	public Boolean W() { return flag("Option12"); }
	public void H(Boolean value) { flag("Option12", value); }

	public Boolean ax() { return flag("Option13"); }
	public void P(Boolean value) { flag("Option13", value); }

	public cz ak() {
		return new cz(text("Composite.Text1"), text("Composite.Text2"), flag("Composite.Flag"), config().getInt("ck.Composite.Number", 0));
	}
	public void L(String value) { text("Composite.Text1", value); }
	public void M(String value) { text("Composite.Text2", value); }
	public void e(Boolean value) { flag("Composite.Flag", value); }
	public void b(Integer value) { text("Composite.Number", value); }

	// The block of 14 options: getters ay..aL pair with setters Q..ad in the same order.
	public Boolean ay() { return flag("BlockOption1"); }
	public void Q(boolean value) { flag("BlockOption1", value); }
	public Boolean az() { return flag("BlockOption2"); }
	public void R(boolean value) { flag("BlockOption2", value); }
	public Boolean aA() { return flag("BlockOption3"); }
	public void S(boolean value) { flag("BlockOption3", value); }
	public Boolean aB() { return flag("BlockOption4"); }
	public void T(boolean value) { flag("BlockOption4", value); }
	public Boolean aC() { return flag("BlockOption5"); }
	public void U(boolean value) { flag("BlockOption5", value); }
	public Boolean aD() { return flag("BlockOption6"); }
	public void V(boolean value) { flag("BlockOption6", value); }
	public Boolean aE() { return flag("BlockOption7"); }
	public void W(Boolean value) { flag("BlockOption7", value); }
	public Boolean aF() { return flag("BlockOption8"); }
	public void X(boolean value) { flag("BlockOption8", value); }
	public Boolean aG() { return flag("BlockOption9"); }
	public void Y(boolean value) { flag("BlockOption9", value); }
	public Boolean aH() { return flag("BlockOption10"); }
	public void Z(boolean value) { flag("BlockOption10", value); }
	public Boolean aI() { return flag("BlockOption11"); }
	public void aa(boolean value) { flag("BlockOption11", value); }
	public Boolean aJ() { return flag("BlockOption12"); }
	public void ab(boolean value) { flag("BlockOption12", value); }
	public Boolean aK() { return flag("BlockOption13"); }
	public void ac(boolean value) { flag("BlockOption13", value); }
	public Boolean aL() { return flag("BlockOption14"); }
	public void ad(boolean value) { flag("BlockOption14", value); }

	public ZeroPriceMode bu() {
		try {
			return ZeroPriceMode.valueOf(text("ZeroPriceMode"));
		} catch (IllegalArgumentException e) {
			return ZeroPriceMode.Nie;
		}
	}
	public void a(ZeroPriceMode value) { text("ZeroPriceMode", value.name()); }
}
