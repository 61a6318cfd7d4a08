/*
 * Holds one key definition and answers for it by its first key stroke: getKeyCode reads the code
 * of strokes[0], and the key text is simply the name.
 */
package pl.com.galnolix.keyboard;

/**
 * A named key definition: its id, its key strokes and its texts.
 */
public class KeyBinding {

	private final String id;
	private final KeyStroke[] strokes;
	private final String name;
	private final String description;

	public KeyBinding(String id, KeyStroke[] strokes, String name, String description) {
		this.id = id;
		this.strokes = strokes;
		this.name = name;
		this.description = description;
	}

	public KeyStroke[] getKeyStrokes() {
		return strokes;
	}

	public int getKeyCode() {
		// Needs at least one stroke; with an empty array this throws
		// ArrayIndexOutOfBoundsException.
		return strokes[0].getKeyCode();
	}

	public String getKeyName() {
		return name;
	}

	public String getKeyText() {
		return getKeyName();
	}
}
