package unnamed;

/**
 * The settings a part works with (the program's settings root is one).
 */
public interface Settings {
}
