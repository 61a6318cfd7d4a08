package unnamed;

/**
 * The customers, as the report engine reads them.
 */
public class CustomerCatalog {
}
