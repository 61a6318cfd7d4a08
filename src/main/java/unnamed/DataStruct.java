package unnamed;

/**
 * A writable record sent to or read from the station server.
 */
public class DataStruct extends MutableRecord {
}
