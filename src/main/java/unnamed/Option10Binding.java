package unnamed;

import pl.com.galnolix.pcpos7.application.main.a;

/**
 * Binds a Boolean setting read through E() and written through a(Boolean).
 */
class Option10Binding extends SettingBinding {
	final mod owner;

	Option10Binding(mod owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object a() {
		return this.owner.b.a().f().E();
	}

	@Override
	public void a(Object value) throws a {
		this.owner.b.a().f().a((Boolean)value);
	}
}
