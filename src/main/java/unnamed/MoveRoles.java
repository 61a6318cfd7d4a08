package unnamed;

/**
 * The side of a move document's line: the stock it takes out (SOURCE) or puts in (TARGET).
 */
public enum MoveRoles {
	/**
	 * Two sides only; a move line is either taken out or put in.
	 */
	SOURCE, TARGET
}
