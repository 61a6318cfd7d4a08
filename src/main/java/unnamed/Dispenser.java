/*
 * Read-only view of a dispenser: its number, its nozzles and the price for each pylon.
 */
package unnamed;

public interface Dispenser {

	public int getNumber();

	public Nozzle[] getNozzles();
	
	public DecimalValue getPylonPrice(int pylonNo);
}
