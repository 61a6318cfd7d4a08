package unnamed;

import java.awt.Dimension;

/**
 * Binds a Dimension; unlike mpx, width and height are passed together, width first.
 */
class mqi implements ConfigBinding {
	final mod owner;

	mqi(mod owner) {
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().d().getSize2();
	}

	@Override
	public void a(Object value) {
		Dimension size = (Dimension)value;
		this.owner.b.a().d().setSize2(Integer.valueOf(size.width), Integer.valueOf(size.height));
	}

	/**
	 * Calls i() on the same object the setting is read from after the size is stored.
	 */
	@Override
	public void b() {
		this.owner.b.a().i();
	}
}
