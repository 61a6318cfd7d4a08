/*
 * Action listener for the close button that closes the owning QuickMovePanel, passing false, and
 * prints any PanelException instead of letting it propagate.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener
  implements ActionListener
{
  final QuickMovePanel owner;
  
  CloseButtonListener(QuickMovePanel panel)
  {
    owner = panel;
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Never runs; lets the checked exception below be caught
      if (false) {
        throw (PanelException) null;
      }
      owner.closePanel(false);
    }
    catch (PanelException e1)
    {
      e1.printStackTrace();
    }
  }
}
