/*
 * Looks up, saves and resets program parameters, with failures raised as StoreException, and also
 * reports edit permission and the current date.
 */
package unnamed;

/**
 * The parameters of the program.
 */
public interface ParameterStore {

	void resetParameters(RecordId group) throws StoreException;

	void saveParameter(ParameterValue parameter) throws StoreException;

	ParameterValue getParameter(String name) throws StoreException;

	ParameterValue[] getParameters();

	boolean isParameterEditAllowed();

	CurrentDate getCurrentDate();
}
