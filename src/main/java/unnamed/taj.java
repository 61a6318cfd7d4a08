package unnamed;

/**
 * Gives the decimal a field edits: a copy of the stored one.
 */
class taj {

	static DecimalValue a(DecimalValue value) {
		return DecimalConverter.copyOf(value);
	}
}
