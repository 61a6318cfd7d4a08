package unnamed;

/**
 * Marker interface that adds nothing to BindableBase.
 */
public abstract interface Bindable extends BindableBase {
}
