/*
 * Shift totals: id, name, start and end dates, opening, closing and sold volumes and amounts, the
 * amounts by payment kind (cash, card, voucher, discount), and a total.
 */
package unnamed;

public abstract interface ShiftReport
{
  public abstract String getId();

  public abstract String getName();

  public abstract CurrentDate getStartDate();

  public abstract CurrentDate getEndDate();

  public abstract DecimalValue getOpeningVolume();

  public abstract DecimalValue getClosingVolume();

  public abstract DecimalValue getSoldVolume();

  public abstract DecimalValue getOpeningAmount();

  public abstract DecimalValue getClosingAmount();

  public abstract DecimalValue getSoldAmount();

  public abstract DecimalValue getCashAmount();

  public abstract DecimalValue getCardAmount();
  
  public abstract DecimalValue getVoucherAmount();
  
  public abstract DecimalValue getDiscountAmount();
  
  public abstract DecimalValue getTotalAmount();
}
