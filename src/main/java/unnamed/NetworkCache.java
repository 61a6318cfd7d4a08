package unnamed;

/**
 * The data service's cache of what other stations sent.
 */
public class NetworkCache {
}
