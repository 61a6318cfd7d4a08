/*
 * Wraps one parameter record, and both getters read straight from it.
 */
package unnamed;

/**
 * A parameter (Parametry): Nazwa, Wartosc, WartoscDomyslna and Grupa.
 */
public class ParameterValue extends RecordValue {

	public ParameterValue(DataRecord values) {
		super(values);
	}

	public ParameterValue(String name, String value) {
		// Only Nazwa and Wartosc are set here; the default value and the group stay unset.
		super(null);
		record.put("Nazwa", name);
		record.put("Wartosc", value);
	}

	public String getName() {
		return record.getString("Nazwa");
	}

	public String getValue() {
		return record.getString("Wartosc");
	}
}
