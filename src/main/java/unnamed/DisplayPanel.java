/*
 * Builds a bordered panel that pairs a read-only, pale-yellow text field with a keyboard icon
 * button on its right. The button comes from the message dialog, fires the given listener and is
 * bound through the dispatcher to the key in keyBinding. The same binding's key name starts the
 * border title, and setTitle rebuilds that title whenever it is called. Callers change what is
 * shown only through setDisplayText and setDisplayFont.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pl.com.galnolix.keyboard.KeyBinding;
import pl.com.galnolix.pcpos7.application.main.Icons;

class DisplayPanel
extends JPanel {
  final StationPanel parent;
  IconButton button = null;
  private JTextField tfDisplay;
  private KeyBinding keyBinding = null;

  void setDisplayText(String text) {
    this.tfDisplay.setText(text);
  }

  void setDisplayFont(Font font) {
    this.tfDisplay.setFont(font);
  }

  /**
   * keyBinding must be non-null, because setTitle and bindKey both read it while the panel is
   * being built.
   */
  DisplayPanel(StationPanel parentPanel, ActionListener listener, KeyBinding keyBinding, KeyDispatcher dispatcher, MessageDialog messageDialog)
  {
    this.parent = parentPanel;
    this.keyBinding = keyBinding;
    setLayout(new BorderLayout(2, 2));
    // Runs before the field exists; it only touches the border and keyBinding, which is set above.
    setTitle("");
    this.tfDisplay = new JTextField();
    this.tfDisplay.setEditable(false);
    this.tfDisplay.setBackground(new Color(255, 255, 224));
    this.tfDisplay.setForeground(Color.BLACK);
    this.tfDisplay.setHorizontalAlignment(SwingConstants.LEFT);
    this.button = messageDialog.createButton(Icons.KEYBOARD, IconPosition.ICON_ON_TOP);
    this.button.setText("");
    this.button.addActionListener(listener);
    this.button.bindKey(keyBinding.getKeyCode(), dispatcher, keyBinding.getKeyName());
    add(this.tfDisplay, BorderLayout.CENTER);
    add(this.button, BorderLayout.EAST);
  }

  /**
   * Replaces the whole border each time, so the key-name prefix is written again; setTitle("X")
   * shows the key name, a space, then X.
   */
  void setTitle(String title) {
    setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.BLACK, 1, true), this.keyBinding.getKeyName() + " " + title));
  }
}
