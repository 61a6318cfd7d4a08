/*
 * Binds the POS panel size: getValue returns the configuration's size as one value, while setValue
 * splits a Dimension into separate height then width writes; null fails before either write, and
 * refresh refreshes the whole configuration.
 */
package unnamed;

import java.awt.Dimension;

class PanelSizeBinding implements DataBinding {

    final SettingsModule owner;

    PanelSizeBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getPanelSize();
    }

    @Override
    public void setValue(Object oValue) {
        Dimension oPanelSize = (Dimension)oValue;

        owner.context.getConfig().getPosConfig().setPanelHeight(oPanelSize.height);
        owner.context.getConfig().getPosConfig().setPanelWidth(oPanelSize.width);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
