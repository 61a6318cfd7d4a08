package unnamed;

/**
 * A binding with getValue, setValue and refresh: the same contract as ConfigBinding.
 */
public interface DataBinding extends ConfigBinding {
}
