package unnamed;

/**
 * Reads the items of the schema, with the panel it reports to when given.
 */
public class DefaultItemReader implements ItemReader {

	final ItemSource source;
	final Options options;
	final AppPanel panel;

	DefaultItemReader(ItemSource source, Options options) {
		this.source = source;
		this.options = options;
		// Readers built this way have a null panel.
		this.panel = null;
	}

	/**
	 * Here the panel comes before the options, unlike in the other constructor.
	 */
	DefaultItemReader(ItemSource source, AppPanel panel, Options options) {
		this.source = source;
		this.options = options;
		this.panel = panel;
	}
}
