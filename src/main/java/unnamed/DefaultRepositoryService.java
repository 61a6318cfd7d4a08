package unnamed;

/**
 * A repository of print data with the item schema.
 */
public class DefaultRepositoryService implements RepositoryService {

	final Repository repository;
	final ItemSource source;

	DefaultRepositoryService(Repository repository, ItemSource source) {
		// Both values are stored as given; nothing is read here.
		this.repository = repository;
		this.source = source;
	}
}
