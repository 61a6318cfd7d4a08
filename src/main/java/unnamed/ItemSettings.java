package unnamed;

/**
 * How a document shows the products it offers; no setting is kept yet.
 */
public class ItemSettings {
}
