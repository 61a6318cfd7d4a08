package unnamed;

/**
 * The prices of the products, as the report engine reads them. No member of it is read yet.
 */
public class PriceStore {
}
