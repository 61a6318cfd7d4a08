package pl.com.galnolix.pos72db;

import unnamed.DataRecord;
import unnamed.RecordValue;

/**
 * A product (Towary): Id, Nazwa, JednostkaId, StawkaVatId, AsortymentId, KategoriaId.
 */
public class Product extends RecordValue {

	/**
	 * The values come from the record, and this class adds no checks.
	 */
	public Product(DataRecord values) {
		super(values);
	}
}
