/*
 * Opens an on-screen keypad for one text field, starting from the field's current numeric value. A
 * KeypadValueCallback writes the keypad's result back into that same field.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class KeypadButtonListener
  implements ActionListener
{
  final JTextField field;
  
  final String label;
  
  final int mode;
  final QuickMovePanel owner;
  
  KeypadButtonListener(QuickMovePanel panel, JTextField field, String label, int mode)
  {
    owner = panel;
    this.field = field;
    this.label = label;
    this.mode = mode;
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    KeypadCallback callback = new KeypadValueCallback(this);
    
    // If the field text does not parse, the stack trace is printed and the keypad starts from the
    // default value instead.
    DecimalValue qty = DecimalConverter.DEFAULT_VALUE;
    try
    {
      qty = DecimalConverter.parse(field.getText());
    }
    catch (Exception e2)
    {
      e2.printStackTrace();
    }
    AppServices.getKeypads().showKeypad(
      owner.uiFactory, "", 
      label, null, qty, callback, mode, 13, false, true, true, true, true);
  }
}
