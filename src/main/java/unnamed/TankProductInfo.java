/*
 * Tank product with its number, capacity, current volume, name and code.
 */
package unnamed;

public abstract interface TankProductInfo
{
  public abstract int getNumber();

  public abstract int getCapacity();
  
  public abstract int getVolume();
  
  public abstract String getName();
  
  public abstract String getCode();
}
