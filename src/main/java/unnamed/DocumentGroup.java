package unnamed;

/**
 * The documents of one kind: Rodzaj and Ilosc, their number.
 */
public class DocumentGroup extends RecordValue {

	public DocumentGroup(DataRecord values) {
		super(values);
	}
}
