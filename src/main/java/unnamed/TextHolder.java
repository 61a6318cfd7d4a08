package unnamed;

/**
 * A text of the refund: the reason given for the correction.
 */
public interface TextHolder {

	boolean hasValue();

	String getValue();

	void setValue(String value);
}
