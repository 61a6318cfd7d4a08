/*
 * Pump view: its number, current state and sales.
 */
package unnamed;

public abstract interface PumpInfo
{
  public abstract int getNumber();

  public abstract PumpState getState();

  public abstract SaleInfo[] getSales();
}
