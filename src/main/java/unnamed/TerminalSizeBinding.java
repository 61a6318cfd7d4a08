/*
 * Binds the POS terminal size: getValue returns the configuration's size as one value, while
 * setValue splits a Dimension into separate height then width writes; a null argument fails before
 * either write, and refresh refreshes the whole configuration.
 */
package unnamed;

import java.awt.Dimension;

class TerminalSizeBinding implements DataBinding {

    final SettingsModule owner;

    TerminalSizeBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getTerminalSize();
    }

    @Override
    public void setValue(Object oValue) {
        Dimension oTerminalSize = (Dimension)oValue;

        owner.context.getConfig().getPosConfig().setTerminalHeight(oTerminalSize.height);
        owner.context.getConfig().getPosConfig().setTerminalWidth(oTerminalSize.width);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
