/*
 * Two value kinds: text and number.
 */
package unnamed;

public enum ValueKind {
	Text, Number
}
