package unnamed;

/**
 * The values a number format takes: the counters, the day and an index.
 */
public class CounterContext {

	int counter;
	int counterMag;
	/**
	 * Left null, it leaves the date placeholders of a format untouched.
	 */
	CurrentDate day;
	int index;

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public void setCounterMag(int counterMag) {
		this.counterMag = counterMag;
	}

	public void setDay(CurrentDate day) {
		this.day = day;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
