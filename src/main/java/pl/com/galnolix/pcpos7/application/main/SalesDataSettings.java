/*
 * An immutable value made of a parameters text and three int codes for the sales mode, options and
 * scope. toString joins them with "/", e.g. "P/1/0/2" for parameters "P", mode 1, options 0 and
 * scope 2.
 */
package pl.com.galnolix.pcpos7.application.main;

/**
 * One sales data set: its parameters with the sales mode, options and scope.
 */
public class SalesDataSettings {

	private final String parameters;
	private final int salesMode;
	private final int salesOptions;
	private final int salesScope;

	public SalesDataSettings(String parameters, int salesMode, int salesOptions, int salesScope) {
		this.parameters = parameters;
		this.salesMode = salesMode;
		this.salesOptions = salesOptions;
		this.salesScope = salesScope;
	}

	public String getParameters() {
		return parameters;
	}

	public int getSalesMode() {
		return salesMode;
	}

	public int getSalesOptions() {
		return salesOptions;
	}

	public int getSalesScope() {
		return salesScope;
	}

	@Override
	public String toString() {
		return parameters + "/" + salesMode + "/" + salesOptions + "/" + salesScope;
	}
}
