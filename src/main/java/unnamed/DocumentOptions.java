package unnamed;

/**
 * Whether a field of a document editor is enabled and whether it can be edited.
 */
public abstract class DocumentOptions {

	public abstract boolean isEnabled();

	public abstract boolean isEditable();
}
