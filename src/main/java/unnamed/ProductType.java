/*
 * Fuel kinds; fromName matches ignoring case, so "gas" gives GAS and any unknown name gives FLUID.
 */
package unnamed;

public enum ProductType {
	FLUID, GAS;

	public static ProductType fromName(String name) {
		for (ProductType type : values())
			if (type.name().compareToIgnoreCase(name) == 0)
				return type;
		return FLUID;
	}
}
