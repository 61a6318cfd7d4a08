/*
 * ProductEntry that keeps the values passed to its package-private constructor and offers no
 * setters.
 */
package unnamed;

/**
 * Product entry with the price given to the constructor.
 */
class ProductEntryImpl
implements ProductEntry {
  private String name = "";

  private String code = "";

  private int number = 0;

  private DecimalValue price = DecimalConverter.DEFAULT_VALUE;

  private DecimalValue fixedPrice = DecimalConverter.fromInt(800);

  private boolean active = false;

  private boolean locked = false;

  @Override
public String getName() {
    return this.name;
  }

  @Override
public String getNumberText() {
    // Numbers below 10 get a leading zero: 5 gives "05" and 12 gives "12".
    return (this.number < 10 ? "0" : "") + this.number;
  }

  @Override
public String getCode() {
    return this.code;
  }

  @Override
public int getNumber() {
    return this.number;
  }

  @Override
public DecimalValue getPrice() {
    return this.price;
  }


  @Override
public boolean isActive() {
    return this.active;
  }

  /**
   * The arguments are not checked, so a null name or code is returned exactly as given.
   */
  ProductEntryImpl(String name, String code, int number, DecimalValue price, boolean locked)
  {
    this.name = name;
    this.code = code;
    this.number = number;
    this.price = price;
    this.locked = locked;
  }
}
