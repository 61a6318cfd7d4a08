/*
 * Action listener for the create button that passes the barcode field's current text to
 * submitBarcode, where empty text is reported as an error.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateButtonListener
  implements ActionListener
{
  final QuickMovePanel owner;
  
  CreateButtonListener(QuickMovePanel panel)
  {
    owner = panel;
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    owner.submitBarcode(owner.barcodeField.getText()); }
}
