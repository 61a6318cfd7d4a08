/*
 * Adapts a DOM Element to ConfigNode so configuration is read by tag name; each lookup rescans the
 * direct children and wraps them anew.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A configuration element over an element of the JDK's DOM.
 */
class DomNode implements ConfigNode {

	private final Element element;

	DomNode(Element element) {
		this.element = element;
	}

	@Override
	public ConfigNode child(String name) throws NoSuchFieldException {
		// The first direct child with the name wins; no match throws, and hasChild turns that into
		// false.
		for (ConfigNode child : getChildren())
			if (child.getName().equals(name))
				return child;
		throw new NoSuchFieldException("Brak elementu " + name + " w elemencie " + getName());
	}

	/** The text without the surrounding white space. */
	@Override
	public String getText() {
		// getTextContent joins the text of all descendants, not only this element's own text.
		return element.getTextContent().trim();
	}

	@Override
	public Iterable<ConfigNode> getChildren() {
		List<ConfigNode> children = new ArrayList<ConfigNode>();
		// Only element nodes are kept; text and comment nodes are skipped.
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				children.add(new DomNode((Element) node));
		return children;
	}

	@Override
	public String getName() {
		return element.getTagName();
	}

	@Override
	public boolean hasChild(String name) {
		try {
			child(name);
			return true;
		} catch (NoSuchFieldException e) {
			return false;
		}
	}

	@Override
	public String getChildText(String name) throws NoSuchFieldException {
		return child(name).getText();
	}
}
