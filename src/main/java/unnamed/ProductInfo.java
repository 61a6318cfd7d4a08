/*
 * Minimal product view of barcode, name and price, implemented by Product.
 */
package unnamed;

public abstract interface ProductInfo
{
  public abstract String getBarcode();

  public abstract String getName();

  public abstract DecimalValue getPrice();
}
