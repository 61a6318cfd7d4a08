/*
 * Binds the POS window size: getValue returns the configuration's size as one value, while
 * setValue splits a Dimension into separate height then width writes; null fails before either
 * write, and refresh refreshes the whole configuration.
 */
package unnamed;

import java.awt.Dimension;

class WindowSizeBinding implements DataBinding {

    final SettingsModule owner;

    WindowSizeBinding(SettingsModule mModule) {
        owner = mModule;
    }

    @Override
    public Object getValue() {
        return owner.context.getConfig().getPosConfig().getWindowSize();
    }

    @Override
    public void setValue(Object oValue) {
        Dimension oWindowSize = (Dimension)oValue;

        owner.context.getConfig().getPosConfig().setWindowHeight(oWindowSize.height);
        owner.context.getConfig().getPosConfig().setWindowWidth(oWindowSize.width);
    }

    @Override
    public void refresh() {
        owner.context.getConfig().refresh();
    }
}
