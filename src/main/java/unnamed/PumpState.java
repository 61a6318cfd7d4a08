/*
 * Current state of one pump: product, amount, fuel price, payment, tank and hose labels, POS id,
 * user tag, calling flag, status and work time.
 */
package unnamed;

public abstract interface PumpState
{
  public abstract ProductInfo getProduct();

  public abstract DecimalValue getAmount();

  public abstract DecimalValue getFuelPrice();

  public abstract DecimalValue getPayment();

  public abstract int getDispenserNumber();

  public abstract String getTankNumberText();

  /**
   * Two-digit dispenser number, a dash, then the hose number.
   */
  public abstract String getHoseLabel();

  public abstract String getPosId();
  
  public abstract String getUserTag();

  public abstract boolean isDispenserCalling();

  public abstract DispenserStatus getStatus();

  public abstract int getWorkTime();
}
