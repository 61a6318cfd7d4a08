/*
 * Read-only product entry: its number, a two-digit text form of that number, code, name, price and
 * active flag.
 */
package unnamed;

public abstract interface ProductEntry
{
  public abstract int getNumber();

  public abstract String getCode();

  public abstract String getNumberText();

  public abstract String getName();

  public abstract DecimalValue getPrice();

  public abstract boolean isActive();
}
