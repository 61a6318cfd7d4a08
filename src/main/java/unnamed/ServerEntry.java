package unnamed;

/**
 * An entry of the station server's list of servers.
 */
public interface ServerEntry {
}
