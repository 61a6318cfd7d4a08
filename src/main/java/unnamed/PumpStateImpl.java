/*
 * Mutable pump state that starts in one of three ways: empty (create), as a placeholder for a
 * dispenser that could not be reached (forDispenser), or parsed from a DataRecord. reset clears
 * the transaction figures and sets the status back to READY. isSameState compares the fields used
 * to detect a change between two snapshots, and Pump relies on it in comparePump.
 */
package unnamed;

public class PumpStateImpl
implements PumpState {
  /**
   * One shared zero instance is the starting and reset value of amount, fuel price and payment in
   * every state.
   */
  private static DecimalValue defaultAmount = DecimalConverter.fromInt(0);

  private Product product = null;
  private DecimalValue amount = defaultAmount;
  private DecimalValue fuelPrice = defaultAmount;
  private DecimalValue payment = defaultAmount;
  private int dispenserNumber = 0;
  private String errorMsg = "";
  private int workTime;
  private int hoseNumber = 0;
  private int fuelTankNumber = 0;
  /**
   * The default temperature of 15 remains only in states that were not loaded from a record.
   */
  private DecimalValue fuelTemp = DecimalConverter.fromInt(15);
  private boolean tempCorrect = false;
  /**
   * Null until something sets it; create() leaves it null, while forDispenser and the record
   * constructor always assign one.
   */
  private DispenserStatus status = null;
  private String posId = "";
  private long startTime = System.currentTimeMillis();
  private String userTag = "";
  private boolean dispenserCalling = false;

  
  /* (non-Javadoc)
 * @see unnamed.PumpState#getProduct()
 */
@Override
public ProductInfo getProduct() {
    return getFuelProduct();
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getAmount()
 */
@Override
public DecimalValue getAmount() {
    return this.amount;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getFuelPrice()
 */
@Override
public DecimalValue getFuelPrice() {
    return this.fuelPrice;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getTankNumberText()
 */
@Override
public String getTankNumberText() {
    // Tank numbers below 10 get a zero in front: tank 7 gives "07" and tank 12 gives "12".
    return (this.fuelTankNumber < 10 ? "0" : "") + this.fuelTankNumber;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getHoseLabel()
 */
@Override
public String getHoseLabel() {
    // Dispenser 3 with hose 2 gives "03-2"; the hose number is never padded.
    return (this.dispenserNumber < 10 ? "0" : "") + this.dispenserNumber + "-" + this.hoseNumber;
  }


  /* (non-Javadoc)
 * @see unnamed.PumpState#getPayment()
 */
@Override
public DecimalValue getPayment() {
    return this.payment;
  }


  /* (non-Javadoc)
 * @see unnamed.PumpState#getStatus()
 */
@Override
public DispenserStatus getStatus() {
    return this.status;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getWorkTime()
 */
@Override
public int getWorkTime() {
    return this.workTime;
  }

  public static PumpStateImpl create() {
    return new PumpStateImpl();
  }

  /**
   * The empty product gives isSameState a non-null product to read, and ERROR_CONNECT marks that
   * no real state was received.
   */
  public static PumpStateImpl forDispenser(int dispenserNumber)
  {
    PumpStateImpl pumpState = create();
    pumpState.setDispenserNumber(dispenserNumber);
    pumpState.setProduct(Product.createEmpty());
    pumpState.setStatus(DispenserStatus.ERROR_CONNECT);
    return pumpState;
  }

  public static PumpStateImpl fromRecord(DataRecord record) {
    return new PumpStateImpl(record);
  }

  private PumpStateImpl() {
  }

  private PumpStateImpl(DataRecord record) {
    // Products parsed here get id 0, so isSameState tells two parsed states' products apart by
    // name.
    this.product = Product.fromRecordWithoutId(0, record.getRecord("fuel"));
    this.amount = DecimalConverter.fromNumber(record.getNumber("amount"));
    this.fuelPrice = DecimalConverter.fromNumber(record.getNumber("fuelPrice"));
    this.payment = DecimalConverter.fromNumber(record.getNumber("payment"));
    this.fuelTemp = DecimalConverter.fromNumber(record.getNumber("fuelTemp"));
    this.tempCorrect = record.getBoolean("isTempCorrect");
    this.dispenserNumber = record.getInt("dispenserNumber");
    this.hoseNumber = record.getInt("hoseNumber");
    this.fuelTankNumber = record.getInt("fuelTankNumber");
    this.errorMsg = record.getString("errorMsg");
    this.workTime = record.getInt("workTime");
    // Falls back to ERROR_CONNECT when the status text matches no constant ignoring case: "work"
    // gives WORK, while an unknown word gives ERROR_CONNECT.
    this.status = DispenserStatus.ERROR_CONNECT;
    for (DispenserStatus dispenserStatus : DispenserStatus.values()) {
      if (dispenserStatus.name().equalsIgnoreCase(record.getString("status"))) {
        this.status = dispenserStatus;
        break;
      }
    }
    // These three keys are optional, and any absent key leaves its empty-string or false default.
    if (record.hasKey("posid")) {
      this.posId = record.getString("posid");
    }
    if (record.hasKey("userTag")) {
      this.userTag = record.getString("userTag");
    }
    if (record.hasKey("isDispenserCalling")) {
      this.dispenserCalling = record.getBoolean("isDispenserCalling");
    }
  }

  /**
   * Product, fuel price, dispenser, hose, POS id and user tag are kept; only the transaction
   * figures, work time, status and calling flag are reset.
   */
  public void reset() {
    this.amount = defaultAmount;
    this.payment = defaultAmount;
    this.workTime = 0;
    this.status = DispenserStatus.READY;
    this.dispenserCalling = false;
  }

  
  /* (non-Javadoc)
 * @see unnamed.PumpState#getDispenserNumber()
 */
@Override
public int getDispenserNumber() {
    return this.dispenserNumber;
  }

  public Product getFuelProduct() {
    return this.product;
  }

  /**
   * Compares status, work time, product id and name, amount, fuel price, payment, POS id, error
   * message and calling flag, while differences in hose, tank, temperature and user tag are
   * ignored. Both states need a non-null product and non-null strings.
   */
  public boolean isSameState(PumpStateImpl other) {
    if (this.status != other.status) {
      return false;
    }
    if (this.workTime != other.workTime) {
      return false;
    }
    if (this.product.getId() != other.product.getId()) {
      return false;
    }
    if (this.product.getName().compareTo(other.product.getName()) != 0) {
      return false;
    }
    if (this.amount.compare(other.amount) != 0) {
      return false;
    }
    if (this.fuelPrice.compare(other.fuelPrice) != 0) {
      return false;
    }
    if (this.payment.compare(other.payment) != 0) {
      return false;
    }
    if (this.posId.compareTo(other.posId) != 0) {
      return false;
    }
    if (this.errorMsg.compareTo(other.errorMsg) != 0) {
      return false;
    }
    return this.dispenserCalling == other.dispenserCalling;
  }

  public void setDispenserNumber(int dispenserNumber)
  {
    this.dispenserNumber = dispenserNumber;
  }



  public void setProduct(Product product) {
    this.product = product;
  }

  public void setStatus(DispenserStatus status) {
    this.status = status;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getPosId()
 */
@Override
public String getPosId() {
    return this.posId;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#getUserTag()
 */
@Override
public String getUserTag() {
    return this.userTag;
  }

  /* (non-Javadoc)
 * @see unnamed.PumpState#isDispenserCalling()
 */
@Override
public boolean isDispenserCalling() {
    return this.dispenserCalling;
  }
}
