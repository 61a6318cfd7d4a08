/*
 * Read-only view of an operation: its id, kind record, name, object type and field texts.
 */
package unnamed;

public interface Operation {
	int getId();

	DataRecord getKind();

	String getName();

	ObjectType getObjectType();

	String getText(OperationField field);
}
