/*
 * Joins the width and height settings into one java.awt.Dimension for OptionsPanel and splits it
 * back into the two settings on write; save commits both through saveChanges.
 */
package unnamed;

import java.awt.Dimension;

class OptionsDimensionBinding implements ConfigBinding {
    @Override
    public Object getValue() {
        int height = owner.configManager.getConfiguration().getParameters().getHeightSetting();
        int width = owner.configManager.getConfiguration().getParameters().getWidthSetting();

        // Dimension takes width first, so width 800 and height 600 give Dimension(800, 600).
        return new Dimension( width, height );
    }

    @Override
    public void setValue( Object v ) {
        Dimension dimension = (Dimension) v;

        // Height is written before width; a setter that throws leaves the width unwritten.
        owner.configManager.getConfiguration().getParameters().setHeightSetting( Integer.valueOf( dimension.height ) );
        owner.configManager.getConfiguration().getParameters().setWidthSetting( Integer.valueOf( dimension.width ) );
    }

    @Override
    public void save() {
        owner.configManager.getConfiguration().saveChanges();
    }

    OptionsDimensionBinding( OptionsPanel owner ) {
        this.owner = owner;
    }

    final OptionsPanel owner;
}
