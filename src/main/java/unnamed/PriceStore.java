package unnamed;

/**
 * The prices of the products, as the report engine reads them.
 */
public class PriceStore {
}
