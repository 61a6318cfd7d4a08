/*
 * Sorts items by their RecordId: compareTo casts its argument and passes it to compareSourceTo,
 * which returns the result of RecordId.compareWith; the order index is never compared.
 */
package unnamed;

/**
 * ComparableItem sortowalny element listy
 *
 */
public class ComparableItem implements Comparable {
    public ComparableItem( RecordId source, int orderIndex ) {
        this.source = source;
        this.order = orderIndex;
    }

    public int getOrder() {
        return order;
    }

    public int compareSourceTo( ComparableItem compared ) {
        try {
            // porównanie może rzucić ten wyjątek bez jego deklaracji
            if ( false ) {
                throw (ComparisonException) null;
            }
            return this.source.compareWith( compared.source );
        } catch ( ComparisonException e ) {
            // A failed comparison is printed and the pair counts as equal (0).
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int compareTo( Object o ) {
        return compareSourceTo( (ComparableItem) o );
    }

    private RecordId source;
    private int order;
}
