package unnamed;

/**
 * A document header (Dokumenty): Id, Numer, Rodzaj, Data, MagazynId, KontrahentId, Zamkniety.
 */
public class DocumentHeader extends RecordValue {

	public DocumentHeader(DataRecord values) {
		super(values);
	}

	/**
	 * Overwrites Numer in the wrapped record; nothing here checks the number's form.
	 */
	public void setDocumentNumber(String number) {
		record.put("Numer", number);
	}
}
