/*
 * Lists five object kinds, each with a fixed integer code from one to five.
 */
package unnamed;

public enum ObjectType {
	ApplType(1), ModuleType(2), OperationType(3), TableName(4), ValChangeType(5);
	private int code;
	ObjectType(int code) {
		this.code = code;
	}
	public int getCode() {
		return code;
	}
}
