/*
 * Names the two text fields an operation can render: its category and its name.
 */
package unnamed;

public enum OperationField {
	OPERATION_CATEGORY, OPERATION_NAME
}
