package unnamed;

/**
 * A customer (Kontrahenci): Id, Kod, Nazwa, Nip, Ulica, KodPocztowy, Miasto.
 */
public class Customer extends RecordValue {

	public Customer(DataRecord values) {
		super(values);
	}

	public String getName() {
		return record.getString("Nazwa");
	}
}
