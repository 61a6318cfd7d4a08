package unnamed;

/**
 * Ties one setting to a field of a settings page: the shown value, the written value and the step
 * that runs after a write. The families of bindings name these steps differently (save, commit,
 * refresh, b; and a()/a(Object) for the value): they form one chain, so each binding overrides the
 * names it uses.
 */
public interface ConfigBinding {

	default Object getValue() {
		return a();
	}

	default void setValue(Object value) throws Exception {
		a(value);
	}

	/** The after-write step that the page runs. */
	default void save() {
		commit();
	}

	default void commit() {
		refresh();
	}

	default void refresh() {
		b();
	}

	default Object a() {
		throw new UnsupportedOperationException();
	}

	default void a(Object value) throws Exception {
		throw new UnsupportedOperationException();
	}

	default void b() {
	}
}
