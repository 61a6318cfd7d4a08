package unnamed;

import java.util.ArrayList;

/**
 * The faults a code check found, one text each.
 */
public class ValidationErrors extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		// Example: "a" and "b" give "a; b"; an empty list gives an empty text.
		return String.join("; ", this);
	}
}
