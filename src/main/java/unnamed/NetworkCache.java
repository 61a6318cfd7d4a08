package unnamed;

/**
 * The data service's cache of what other stations sent. No member of it is read yet.
 */
public class NetworkCache {
}
