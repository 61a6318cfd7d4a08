/*
 * Read-only sale view: product, amount, payment, tank and hose codes, id, start times as ints, POS
 * id, user tag and status.
 */
package unnamed;

public abstract interface SaleInfo
{
  public abstract ProductInfo getProduct();

  public abstract DecimalValue getAmount();

  public abstract String getTankCode();

  public abstract String getHoseCode();

  public abstract DecimalValue getPayment();

  public abstract int getSaleStartTime();

  public abstract String getId();

  public abstract int getFuelStartTime();

  public abstract String getPosId();

  public abstract String getUserTag();

  public abstract DispenserStatus getStatus();
}
