package unnamed;

/**
 * The answer to a question: yes, no, or the dialog was cancelled or closed.
 */
public enum DialogResult {
	YES, NO, CANCEL
}
