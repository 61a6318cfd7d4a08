package unnamed;

/**
 * Base of the bindings whose after-write step persists through their owner page.
 */
public abstract class SettingBinding implements ConfigBinding {

	private final BindableBase bindingOwner;

	protected SettingBinding(BindableBase owner) {
		this.bindingOwner = owner;
	}

	@Override
	public void refresh() {
		// After a write the owner page saves its settings, so the value is kept.
		bindingOwner.saveSettings();
	}
}
