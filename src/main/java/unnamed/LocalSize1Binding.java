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
	public Object a() {
		return this.owner.b.a().d().bA();
	}

	@Override
	public void a(Object value) {
		// The height is written before the width; the value must be a non-null Dimension.
		Dimension size = (Dimension)value;
		this.owner.b.a().d().r(Integer.valueOf(size.height));
		this.owner.b.a().d().q(Integer.valueOf(size.width));
	}

	/**
	 * Calls i() on the same object the setting is read from once the value is applied.
	 */
	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
