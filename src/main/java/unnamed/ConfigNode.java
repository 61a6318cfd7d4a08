package unnamed;

/**
 * An element of a configuration file (the XML loyalty file): its name, text and child elements.
 */
public interface ConfigNode {

	/** The first child element of the name; NoSuchFieldException when there is none. */
	ConfigNode child(String name) throws NoSuchFieldException;

	String getText();

	Iterable<ConfigNode> getChildren();

	String getName();

	/**
	 * Lets callers test for a child before child throws.
	 */
	boolean hasChild(String name);

	/**
	 * Throws NoSuchFieldException for a missing child, as child does.
	 */
	String getChildText(String name) throws NoSuchFieldException;
}
