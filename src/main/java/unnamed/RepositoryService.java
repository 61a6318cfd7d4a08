package unnamed;

/**
 * The repository of print data as a service.
 */
public interface RepositoryService {
}
