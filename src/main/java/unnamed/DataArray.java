/*
 * An ordered list of values behind a record's array field; the list constructor copies its input,
 * so later adds leave the caller's list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An array of values (mostly records) inside a record.
 */
public class DataArray {

	protected final List<Object> items;

	public DataArray() {
		this.items = new ArrayList<Object>();
	}

	public DataArray(List<Object> items) {
		this.items = new ArrayList<Object>(items);
	}

	public int size() {
		return items.size();
	}

	public Object get(int index) {
		return items.get(index);
	}

	public void add(Object item) {
		items.add(item);
	}
}
