package unnamed;

/**
 * The customers, as the report engine reads them. No member of it is read yet.
 */
public class CustomerCatalog {
}
