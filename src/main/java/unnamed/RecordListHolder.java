/*
 * Adds a replaceable list of items to the nullable text holder; the list is returned as stored.
 */
package unnamed;

import java.util.List;

class RecordListHolder extends NullableText implements RecordListSource {
    public List<ListItem> items;

    final RefundModel parent;

    RecordListHolder(final RefundModel parent) {
        super(parent);
        this.parent = parent;
        // Starts as null rather than an empty list, so callers get null until setItems is called.
        items = null;
    }

    @Override
    public List<ListItem> getItems() {
        return items;
    }

    @Override
    public void setItems( final List<ListItem> value ) {
        items = value;
    }
}
