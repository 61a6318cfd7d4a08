/*
 * Two edit kinds a row can carry: a comment or a value change.
 */
package unnamed;

public enum EditKind {
	Comment, ChangeValue
}
