/*
 * Single-method callback that receives a RecordId through selectionChanged.
 */
package unnamed;

public interface SelectionListener {
    void selectionChanged( RecordId item );
}
