/*
 * Prompts for a document number in a text input panel shown through the owner's dialog. When the
 * input is accepted with non-blank text, it writes the trimmed number into the bound field and the
 * MoveDocumentPanel header, and sets the header text to the document type name plus the number.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import pl.com.galnolix.pcpos7.application.main.Icons;
import pl.com.galnolix.pcpos7.application.main.Shortcuts;

class DocumentNumberListener
  implements ActionListener
{
  final JTextField field;
  final MoveDocumentPanel owner;
  
  DocumentNumberListener(MoveDocumentPanel panel, JTextField field)
  {
    owner = panel;
    this.field = field;
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    TextInputPanel numberInput = new TextInputPanel(owner.dialog, Shortcuts.CONFIRM_KEY, Icons.OK, 
      Shortcuts.CANCEL_KEY, Icons.CANCEL, AppServices.getSettings().getInputStyle(), 
      Messages.getBundle().getString("ADeliveryVisualEditor.Wprowadz_numer_dokumentu"), "", "", AppServices.getSettings().getInputMode());
    
    // Reading isAccepted and the input text right after this call relies on showPanel returning
    // only once the input panel is closed.
    owner.dialog.showPanel(numberInput, true);
    
    try
    {
      if (numberInput.isAccepted())
      {
        // Blank or whitespace-only input is ignored and leaves the field and header unchanged;
        // otherwise the trimmed text is used, e.g. "  123 " is stored as "123".
        if (numberInput.getInputText().trim().length() > 0)
        {
          field.setText(numberInput.getInputText().trim());
          owner.getHeader().setDocumentNumber(numberInput.getInputText().trim());
          owner.setHeaderText(owner.documentType.getName() + " " + numberInput.getInputText().trim());
        }
      }
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }
}
