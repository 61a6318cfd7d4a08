package unnamed;

/**
 * Collects the items of a printout with the options.
 */
public class DefaultItemCollector implements ItemCollector {

	final Options options;

	DefaultItemCollector(Options options) {
		// The options are stored as passed, null included.
		this.options = options;
	}
}
