/*
 * A numbered tank of a given type, with its product compartments.
 */
package unnamed;

public abstract interface TankInfo
{
  public abstract int getNumber();

  public abstract TankType getType();

  public abstract TankProductInfo[] getProducts();

}
