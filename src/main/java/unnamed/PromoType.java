package unnamed;

/**
 * The kind of a promotion of the XML loyalty file; each section of the file is named after one.
 */
public enum PromoType {
	/**
	 * Names must match the file's section names exactly, so do not rename them.
	 */
	PromocjaCenowa, PromocjaCenowaPakietowa
}
