package unnamed;

/**
 * A field enabled only while owner.x() is false.
 */
class mra extends afu {
	final mod owner;

	mra(mod owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean p() {
		return !this.owner.x();
	}
}
