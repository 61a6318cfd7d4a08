package unnamed;

/**
 * Makes the settings of a document being made.
 */
public class DocumentSettingsValues {

	/** Asks for the document's number; an empty one is given automatically. Cancelling stops the document. */
	public static DocumentSettingsValue askUser(MessageDialog dialog, DocumentEditor editor) throws DocumentException {
		String number = dialog.askText("Ustawienia dokumentu", "Numer dokumentu (pusty: nadany automatycznie):", "");
		if (number == null)
			throw new DocumentException("Nie podano ustawień dokumentu.", null);
		// A blank answer becomes null, for automatic numbering; otherwise the number is kept
		// without surrounding spaces.
		return new DocumentSettingsValue(number.isBlank() ? null : number.trim());
	}

	public static DocumentSettingsValue createDefault() {
		return new DocumentSettingsValue(null);
	}
}
