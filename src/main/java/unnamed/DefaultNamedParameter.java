package unnamed;

/**
 * A named parameter: name, tax id, template path and heading.
 */
public class DefaultNamedParameter implements NamedParameter {

	final String name;
	final DecimalValue taxId;
	final String templatePath;
	final String head;

	/**
	 * taxId is a DecimalValue, not text. All four values are stored as given.
	 */
	DefaultNamedParameter(String name, DecimalValue taxId, String templatePath, String head) {
		this.name = name;
		this.taxId = taxId;
		this.templatePath = templatePath;
		this.head = head;
	}
}
