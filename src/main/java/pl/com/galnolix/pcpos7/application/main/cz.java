package pl.com.galnolix.pcpos7.application.main;

import java.util.HashSet;

/**
 * A composite value: four settings of the application config and the two program-wide sets
 * (AppContext.getInstance().getPrimarySet() and getSecondarySet()).
 */
public class cz {

	private final String c;
	private final String d;
	private final Boolean a;
	private final int b;
	private HashSet i = new HashSet();
	private HashSet j = new HashSet();

	cz(String c, String d, Boolean a, int b) {
		this.c = c;
		this.d = d;
		this.a = a;
		this.b = b;
	}

	public Boolean a() {
		return a;
	}

	public int b() {
		return b;
	}

	public String c() {
		return c;
	}

	public String d() {
		return d;
	}

	public HashSet i() {
		return i;
	}

	public HashSet j() {
		return j;
	}

	public void a(HashSet set) {
		i = set;
	}

	public void b(HashSet set) {
		j = set;
	}

	@Override
	public String toString() {
		return c + ", " + d + ", " + a + ", " + b + ", " + i + ", " + j;
	}
}
