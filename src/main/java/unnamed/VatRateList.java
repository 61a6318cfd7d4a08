package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The VAT rates as read at one time.
 */
public class VatRateList {

	private final List<VatRate> rates;

	public VatRateList(List<VatRate> rates) {
		// The list is kept, not copied, so later changes to it show in later iterators.
		this.rates = rates;
	}

	/** Gives each VatRate once. */
	public RecordIterator recordIterator() {
		// Taken once per call, so each returned iterator can be walked only once.
		Iterator<VatRate> i = rates.iterator();
		return new RecordIterator() {
			@Override
			public boolean hasNext() {
				return i.hasNext();
			}

			@Override
			public Object next() {
				return i.next();
			}
		};
	}
}
