package unnamed;

/**
 * The print options.
 */
public interface Options {

	/** The default values of a new item. */
	DataRecord getDefaults();
}
