/*
 * Public interface that adds no members of its own to BindableBase.
 */
package unnamed;

public interface Bindable extends BindableBase {
}
