package unnamed;

/**
 * The items of the print schema as a service.
 */
public interface ItemService {
}
