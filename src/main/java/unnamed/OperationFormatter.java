/*
 * Single-method contract that turns one field of an operation into display text.
 */
package unnamed;

public interface OperationFormatter {
	String describe(Operation op, OperationField field);
}
