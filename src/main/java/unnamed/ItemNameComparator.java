/*
 * Sorts ReceiptLine objects by their names with the caller's Collator. compare casts both
 * arguments to ReceiptLine, so other types throw ClassCastException, and then defers to
 * compareItems.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

class ItemNameComparator implements Comparator {
    final Collator collator;
    final SettingsOwner owner;

    ItemNameComparator( SettingsOwner owner, Collator collator ) {
        this.owner = owner;
        this.collator = collator;
    }

    public int compareItems( ReceiptLine l1, ReceiptLine l2 ) {
        return collator.compare( l1.getName(), l2.getName() );
    }

    // Implementation of the java.util.Comparator interface.
    @Override
    public int compare( Object o1, Object o2 ) {
        return compareItems( (ReceiptLine)o1, (ReceiptLine)o2 );
    }
}
