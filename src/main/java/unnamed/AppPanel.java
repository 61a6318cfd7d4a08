package unnamed;

/**
 * A panel of the print side.
 */
public interface AppPanel {
}
