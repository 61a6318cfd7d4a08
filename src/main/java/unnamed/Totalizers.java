/*
 * Hose totalizers grouped under one dispenser number.
 */
package unnamed;

public abstract interface Totalizers
{
  public abstract int getDispenserNumber();

  public abstract TotalizerValue[] getHoseTotalizers();
}
