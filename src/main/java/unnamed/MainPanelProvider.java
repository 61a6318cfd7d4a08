/*
 * Exposes a MoveDocumentPanel's main panel as a PanelProvider and forwards activation changes to
 * that panel's presenter.
 */
package unnamed;

import javax.swing.JPanel;

class MainPanelProvider
  implements PanelProvider
{
  final MoveDocumentPanel owner;
  
  MainPanelProvider(MoveDocumentPanel panel)
  {
    owner = panel;
  }
  
  @Override
  public JPanel getPanel()
  {
    return owner.mainPanel;
  }
  
  @Override
  public void setPanelActive(boolean flag)
  {
    owner.panelPresenter.setActive(flag);
  }
}
