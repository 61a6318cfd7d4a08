package unnamed;

import java.util.Arrays;

/**
 * The station's operations and their values, edited as one value.
 */
class CollectionHolder {
	public Operation[] operations;
	public String[] values;

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		// The separator goes only between names: "[Sale, Refund] [a, b]"; operations must not be
		// null.
		for (Operation operation : operations)
			text.append(text.length() == 0 ? "" : ", ").append(operation.getName());
		return "[" + text + "] " + Arrays.toString(values);
	}
}
