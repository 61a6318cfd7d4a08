package unnamed;

/**
 * Lets the user choose one of several move patterns.
 */
public class PatternSelector {

	/** The pattern chosen; null when cancelled. */
	public static MovePattern selectPattern(MessageDialog dialog, MovePattern[] patterns) {
		int chosen = dialog.choose("Wybierz wzorzec przesunięcia", patterns);
		// A negative result means cancelled; any other result must be a valid index into patterns.
		return chosen < 0 ? null : patterns[chosen];
	}
}
