package unnamed;

/**
 * Lets the user choose one of several products.
 */
public class ItemSelector {

	private final MessageDialog dialog;
	private final boolean takeSingle;

	ItemSelector(MessageDialog dialog, boolean takeSingle) {
		this.dialog = dialog;
		this.takeSingle = takeSingle;
	}

	/** The index chosen; -1 when cancelled. With takeSingle a single product is taken without asking. */
	public int select(ItemCandidate[] candidates) {
		// No candidates give -1, the same as a cancel; with takeSingle a single candidate gives
		// index 0.
		if (candidates.length == 0 || takeSingle && candidates.length == 1)
			return candidates.length - 1;
		return dialog.choose("Wybierz towar", candidates);
	}
}
