package unnamed;

/**
 * Makes product choosers over a screen's message dialog.
 */
public class ItemSelectorFactory {

	/**
	 * Each call makes a new selector; none is shared between screens.
	 */
	public static ItemSelector createSelector(MessageDialog dialog, boolean takeSingle) {
		return new ItemSelector(dialog, takeSingle);
	}
}
