package unnamed;

/**
 * A field enabled only while owner.x() is false.
 */
class mrg extends afu {
	final mod owner;

	mrg(mod owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean p() {
		return !this.owner.x();
	}
}
