/*
 * Immutable holder of a start pair and an end pair of ints, with no check that the start comes
 * before the end; toString joins them, e.g. (3, 5, 4, 1) gives "3:5-4:1".
 */
package unnamed;

/**
 * A range of locations from (startFirst, startSecond) to (endFirst, endSecond), written "a:b-c:d".
 */
public class LocationInfo {

	private final int startFirst, startSecond, endFirst, endSecond;

	public LocationInfo(int startFirst, int startSecond, int endFirst, int endSecond) {
		this.startFirst = startFirst;
		this.startSecond = startSecond;
		this.endFirst = endFirst;
		this.endSecond = endSecond;
	}

	public int getStartFirst() {
		return startFirst;
	}

	public int getStartSecond() {
		return startSecond;
	}

	public int getEndFirst() {
		return endFirst;
	}

	public int getEndSecond() {
		return endSecond;
	}

	@Override
	public String toString() {
		return startFirst + ":" + startSecond + "-" + endFirst + ":" + endSecond;
	}
}
