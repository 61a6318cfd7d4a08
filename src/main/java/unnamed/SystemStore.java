package unnamed;

/**
 * The program's system data, as the report engine reads them.
 */
public class SystemStore {
}
