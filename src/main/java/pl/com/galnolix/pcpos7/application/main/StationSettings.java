/*
 * Reads and writes this station's settings as keys of the StationSettings section, through
 * ConfigSection's text, flag and list helpers. Compound values are parsed only when read. The text
 * pair is split at its first colon. The location range is split at colons and hyphens into four
 * integers. Each operation entry is split at its first colon into an id and a name. Setters store
 * the text as given without checking it, so a malformed value shows only when its getter parses
 * it.
 */
package pl.com.galnolix.pcpos7.application.main;

import unnamed.ConfigSection;
import unnamed.Configuration;
import unnamed.DataRecord;
import unnamed.LocationInfo;
import unnamed.ObjectType;
import unnamed.Operation;
import unnamed.OperationField;

/**
 * The settings of this station, each under its own key of the configuration. The text pair is kept
 * as "first:second" ("" when off), the location as its kind, range "a:b-c:d" ("" without a range)
 * and details, the operations as "id:name" separated by ';'.
 */
public class StationSettings extends ConfigSection {

	public StationSettings(Configuration configuration) {
		super(configuration, "StationSettings");
	}

	public Boolean getConfigFlag() {
		return flag("ConfigFlag", false);
	}

	public void setConfigFlag(Boolean value) {
		setFlag("ConfigFlag", value);
	}

	public Boolean getSecondaryFlag() {
		return flag("SecondaryFlag", false);
	}

	public void setSecondaryFlag(Boolean value) {
		setFlag("SecondaryFlag", value);
	}

	public String getStringValue() {
		return text("StringValue");
	}

	public void setStringValue(String value) {
		setText("StringValue", value);
	}

	public TextPairConfig getTextPair() {
		// Splits at the first colon only, so "a:b:c" gives first "a" and second "b:c". With no
		// colon the pair is off and the whole text is its first part, e.g. "x" gives off, "x", "".
		String text = text("TextPair");
		int colon = text.indexOf(':');
		if (colon < 0)
			return new TextPairConfig(false, text, "");
		return new TextPairConfig(true, text.substring(0, colon), text.substring(colon + 1));
	}

	public void setTextPair(String text) {
		setText("TextPair", text);
	}

	public LocationConfig getLocation() {
		// Splitting on ':' or '-' turns "1:2-3:4" into four parts. Any other count leaves no
		// range; for example "" splits into one empty part.
		String[] range = text("LocationRange").split("[:-]");
		LocationInfo info = null;
		if (range.length == 4) {
			try {
				info = new LocationInfo(Integer.parseInt(range[0]), Integer.parseInt(range[1]), Integer.parseInt(range[2]),
						Integer.parseInt(range[3]));
			} catch (NumberFormatException e) {
				// A part that is not an integer also drops the range, so the kind and details are
				// still returned.
				info = null;
			}
		}
		return new LocationConfig(text("LocationKind"), info, text("LocationDetails"));
	}

	public void setLocationKind(String kind) {
		setText("LocationKind", kind);
	}

	public void setLocationRange(String range) {
		setText("LocationRange", range);
	}

	public void setLocationDetails(String details) {
		setText("LocationDetails", details);
	}

	/** The station's operations; a stored list that does not parse is refused. */
	public Operation[] getOperations() throws ConfigurationException {
		String[] texts = list("Operations");
		Operation[] operations = new Operation[texts.length];
		for (int i = 0; i < texts.length; i++) {
			// The limit 2 keeps later colons in the name, so "7:Sale:cash" gives id 7 and name
			// "Sale:cash". An entry without a colon gets an empty name, and the id is trimmed
			// before parsing.
			String[] parts = texts[i].split(":", 2);
			try {
				operations[i] = new StoredOperation(Integer.parseInt(parts[0].trim()), parts.length > 1 ? parts[1] : "");
			} catch (NumberFormatException e) {
				// One bad id refuses the whole list, and the message quotes the stored text.
				throw new ConfigurationException("Nieprawidłowa lista operacji: " + text("Operations"), e);
			}
		}
		return operations;
	}

	public void setOperations(Operation[] operations) {
		String[] texts = new String[operations.length];
		for (int i = 0; i < operations.length; i++)
			texts[i] = operations[i].getId() + ":" + operations[i].getName();
		setList("Operations", texts);
	}

	public String[] getOperationValues() {
		return list("OperationValues");
	}

	public void setOperationValues(String[] values) {
		setList("OperationValues", values);
	}

	/** An operation as the station settings keep it: its id and name. */
	private static class StoredOperation implements Operation {
		private final int id;
		private final String name;

		StoredOperation(int id, String name) {
			this.id = id;
			this.name = name;
		}

		public int getId() {
			return id;
		}

		/**
		 * No kind is stored for a station operation, so this is null.
		 */
		public DataRecord getKind() {
			return null;
		}

		public String getName() {
			return name;
		}

		public ObjectType getObjectType() {
			return ObjectType.OperationType;
		}

		/**
		 * The field is ignored, so every field's text is the name.
		 */
		public String getText(OperationField field) {
			return name;
		}
	}
}
