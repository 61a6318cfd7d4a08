package unnamed;

/**
 * An entry of the receipt journal (DziennikParagonow): Id, ParagonId, Opis, Stan (NEW or DONE).
 */
public class ReceiptEntry extends RecordValue {

	public ReceiptEntry(DataRecord values) {
		super(values);
	}

	/**
	 * Stan values; compare a state with these, not with raw numbers.
	 */
	public static final int NEW = 0;
	public static final int DONE = 1;
}
