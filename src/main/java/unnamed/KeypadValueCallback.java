/*
 * Keypad callback that copies the entered text, not the decimal value, into its listener's field.
 */
package unnamed;

class KeypadValueCallback
  implements KeypadCallback
{
  final KeypadButtonListener owner;
  
  KeypadValueCallback(KeypadButtonListener listener)
  {
    owner = listener;
  }
  
  @Override
  public void onValue(DecimalValue value, String text)
  {
    owner.field.setText(text);
  }
}
