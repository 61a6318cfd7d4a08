/*
 * Exposes a MoveDocumentPanel's secondary panel as a PanelProvider and ignores any activation
 * change.
 */
package unnamed;

import javax.swing.JPanel;

class SecondaryPanelProvider
  implements PanelProvider
{
  final MoveDocumentPanel owner;
  
  SecondaryPanelProvider(MoveDocumentPanel panel)
  {
    owner = panel;
  }
  
  @Override
  public JPanel getPanel()
  {
    return owner.secondaryPanel;
  }
  
  @Override
  public void setPanelActive(boolean flag) {}
}
