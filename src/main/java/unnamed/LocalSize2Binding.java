package unnamed;

import java.awt.Dimension;

/**
 * Binds a Dimension; unlike LocalSize1Binding, width and height are passed together, width first.
 */
class LocalSize2Binding implements ConfigBinding {
	final AdditionalSettingsPage owner;

	LocalSize2Binding(AdditionalSettingsPage owner) {
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// An unset width or height reads as 0.
		return this.owner.source.getSettings().getLocalConfig().getSize2();
	}

	@Override
	public void setValue(Object value) {
		// The value must be a non-null Dimension; anything else makes this line throw.
		Dimension size = (Dimension)value;
		this.owner.source.getSettings().getLocalConfig().setSize2(Integer.valueOf(size.width), Integer.valueOf(size.height));
	}

	/**
	 * Calls save() on the same object the setting is read from after the size is stored.
	 */
	@Override
	public void refresh() {
		this.owner.source.getSettings().save();
	}
}
