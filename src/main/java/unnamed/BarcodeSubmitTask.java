/*
 * Runnable that hands one scanned barcode back to its QuickMovePanel's onBarcodeEntered when the
 * event queue runs it.
 */
package unnamed;

class BarcodeSubmitTask
  implements Runnable
{
  final String barcode;
  final QuickMovePanel owner;
  
  BarcodeSubmitTask(QuickMovePanel panel, String barcode)
  {
    owner = panel;
    this.barcode = barcode;
  }
  
  @Override
  public void run()
  {
    owner.onBarcodeEntered(barcode);
  }
}
