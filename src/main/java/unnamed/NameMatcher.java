/*
 * Holds a fixed name and matches any named item whose name equals it, ignoring case.
 */
package unnamed;

class NameMatcher implements NamedItem {
	private String name;

	NameMatcher(String name) {
		this.name = name;
	}

	@Override
	public boolean matches(NamedItem item) {
		return name.equalsIgnoreCase(item.getName());
	}

	@Override
	public String getName() {
		return name;
	}
}
