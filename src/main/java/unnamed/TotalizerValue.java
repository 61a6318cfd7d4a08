/*
 * Running volume and amount totals for one code, each with its own validity flag, plus an active
 * flag.
 */
package unnamed;

public abstract interface TotalizerValue
{
  public abstract String getCode();

  public abstract DecimalValue getVolumeTotal();

  public abstract DecimalValue getAmountTotal();

  public abstract boolean isVolumeValid();

  public abstract boolean isAmountValid();

  public abstract boolean isActive();
}
