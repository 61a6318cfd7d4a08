/*
 * Holds two texts, a flag and a number fixed at construction, and two sets that start empty and
 * can be replaced later. toString joins all six with ", " in field order, e.g. "a, b, true, 3, [],
 * []".
 */
package pl.com.galnolix.pcpos7.application.main;

import java.util.HashSet;

/**
 * A composite value: four settings of the application config and the two program-wide sets
 * (AppContext.getInstance().getPrimarySet() and getSecondarySet()).
 */
public class CompositeValue {

	private final String text1;
	private final String text2;
	private final Boolean flag;
	private final int number;
	/**
	 * Starts as an empty set, so the getter returns a set, not null, until a caller passes null.
	 * The setter stores the given reference and does not copy it.
	 */
	private HashSet primarySet = new HashSet();
	private HashSet secondarySet = new HashSet();

	CompositeValue(String text1, String text2, Boolean flag, int number) {
		this.text1 = text1;
		this.text2 = text2;
		this.flag = flag;
		this.number = number;
	}

	public Boolean getFlag() {
		return flag;
	}

	public int getNumber() {
		return number;
	}

	public String getText1() {
		return text1;
	}

	public String getText2() {
		return text2;
	}

	public HashSet getPrimarySet() {
		return primarySet;
	}

	public HashSet getSecondarySet() {
		return secondarySet;
	}

	public void setPrimarySet(HashSet set) {
		primarySet = set;
	}

	public void setSecondarySet(HashSet set) {
		secondarySet = set;
	}

	@Override
	public String toString() {
		return text1 + ", " + text2 + ", " + flag + ", " + number + ", " + primarySet + ", " + secondarySet;
	}
}
