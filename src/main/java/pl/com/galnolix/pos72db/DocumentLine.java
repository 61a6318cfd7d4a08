package pl.com.galnolix.pos72db;

/**
 * A line of a document.
 */
public class DocumentLine {
}
