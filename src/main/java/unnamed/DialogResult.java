package unnamed;

/**
 * The answer to a question: yes, no, or the dialog closed without one.
 */
public enum DialogResult {
	/**
	 * CANCEL means no answer was given; it is neither yes nor no.
	 */
	YES, NO, CANCEL
}
