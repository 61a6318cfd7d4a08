package unnamed;

/**
 * Seven related settings moved as one value: the snapshot settings of the station, or the blocks
 * of the receipt printout.
 */
public class ConfigSnapshot {
	public int mode;
	public int start;
	public int end;
	public int lowerLimit;
	public int upperLimit;
	public boolean option;
	public int step;

	/**
	 * Set only for the receipt printout; toString uses it to tell the two kinds apart.
	 */
	public ReceiptLayout layout;
	public boolean itemOption;
	public boolean summaryOption;
	public boolean headerOption;
	public boolean footerOption;
	public String footerExtra;
	public String headerExtra;

	@Override
	public String toString() {
		// A null layout selects the station fields, else the receipt fields; the other group is
		// left out.
		return layout == null ? mode + "/" + start + "-" + end + "/" + lowerLimit + "-" + upperLimit + "/" + option + "/" + step
				: layout + "/" + itemOption + "/" + summaryOption + "/" + headerOption + "/" + footerOption + "/" + headerExtra + "/" + footerExtra;
	}
}
