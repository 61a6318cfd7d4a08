package unnamed;

/**
 * The items of the print schema.
 */
public class DefaultItemService implements ItemService {

	final ItemSource source;

	DefaultItemService(ItemSource source) {
		// The schema source is stored as given, null included.
		this.source = source;
	}
}
