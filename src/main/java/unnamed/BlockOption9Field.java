package unnamed;

/**
 * A field enabled only while owner.x() is false.
 */
class BlockOption9Field extends afu {
	final mod owner;

	BlockOption9Field(mod owner, String label, Boolean defaultValue, ConfigBinding binding) {
		super(label, defaultValue, binding);
		this.owner = owner;
	}

	@Override
	public boolean p() {
		return !this.owner.x();
	}
}
