package unnamed;

/**
 * Ties one setting to a field of a settings page: the shown value, the written value and the step
 * that runs after a write. The families of bindings name the after-write step differently (save,
 * commit, refresh): they form one chain, so each binding overrides the name it uses.
 */
public interface ConfigBinding {

	default Object getValue() {
		// A binding that never overrides getValue fails on its first read.
		throw new UnsupportedOperationException();
	}

	default void setValue(Object value) throws Exception {
		throw new UnsupportedOperationException();
	}

	/** The after-write step that the page runs. */
	default void save() {
		commit();
	}

	default void commit() {
		refresh();
	}

	/**
	 * End of the chain: save and commit both reach this, which does nothing unless overridden.
	 */
	default void refresh() {
	}
}
