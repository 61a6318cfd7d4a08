package unnamed;

/**
 * Gives the decimal a field edits: a copy of the stored one.
 */
class DecimalCopy {

	static DecimalValue of(DecimalValue value) {
		return DecimalConverter.copyOf(value);
	}
}
