package unnamed;

/**
 * A line of a receipt (PozycjeParagonow with its product's name, unit and VAT rate).
 */
public class ListItem {

	/**
	 * The line's fields are read from this record.
	 */
	final DataRecord record;

	ListItem(DataRecord record) {
		this.record = record;
	}
}
