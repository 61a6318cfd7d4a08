/*
 * A numbered nozzle with a price that can be compared with other nozzles.
 */
package unnamed;

public interface Nozzle extends Comparable<Nozzle> {

	 public int getNumber();
	 
	 public DecimalValue getPrice();
}
