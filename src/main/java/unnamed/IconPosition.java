package unnamed;

/**
 * Where a button shows its icon against its text.
 */
public enum IconPosition {
	ICON_ON_TOP, ICON_ON_LEFT;
}
