package unnamed;

/**
 * The program's system data, as the report engine reads them. No member of it is read yet.
 */
public class SystemStore {
}
