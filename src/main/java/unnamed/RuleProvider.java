package unnamed;

import javax.swing.Icon;

/**
 * A loyalty system: its code and name, the customer's value, its rules and its logo.
 */
public interface RuleProvider {

	String getCode();

	String getName();

	DecimalValue getValue();

	/**
	 * Throws RuleException when the rules cannot be read.
	 */
	DataList getRules() throws RuleException;

	boolean isEnabled();

	String getDisplayName();

	/** The logo; with a monitor it is loaded on another thread while the monitor waits. */
	Icon load(ProgressMonitor monitor) throws RuleException;

	boolean hasUrl();

	Settings getSettings();

	/**
	 * Whether getSettings has any settings to give for this system.
	 */
	boolean hasSettings();

	RuleSource getSourceType();
}
