package unnamed;

import java.awt.Dimension;

/**
 * Binds a Dimension whose height and width are stored as two separate integers.
 */
class LocalSize1Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalSize1Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// An unset width or height reads as 0.
		return this.owner.source.getSettings().getLocalConfig().getSize1();
	}

	@Override
	public void setValue(Object value) {
		// The height is written before the width; the value must be a non-null Dimension.
		Dimension size = (Dimension)value;
		// Each part goes to its own key, Size1.Height and Size1.Width, which getSize1 reads back.
		this.owner.source.getSettings().getLocalConfig().setSize1Height(Integer.valueOf(size.height));
		this.owner.source.getSettings().getLocalConfig().setSize1Width(Integer.valueOf(size.width));
	}

	/**
	 * Calls save() on the same object the setting is read from once the value is applied.
	 */
	@Override
	public void refresh() {
		this.owner.source.getSettings().save();
	}
}
