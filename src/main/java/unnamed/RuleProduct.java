package unnamed;

/**
 * Product entry of a rule; status holds the record type and is changed to 2 when two records
 * merge.
 */
public class RuleProduct {

    private RecordId product;
    private String code;
    private Integer status;
    private DecimalValue quantity;
    private DecimalValue price;
    private DecimalValue extra;

    public RuleProduct(RecordId product, String code, Integer status, DecimalValue quantity, DecimalValue price, DecimalValue extra) {
        this.product = product;
        this.code = code;
        this.status = status;
        this.quantity = quantity;
        this.price = price;
        this.extra = extra;
    }

    /**
     * @return the product
     */
    public RecordId getProduct() {
        return product;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return the quantity
     */
    public DecimalValue getQuantity() {
        return quantity;
    }
    
    /**
     * @param quantity the quantity to set
     */
    public void setQuantity(DecimalValue quantity) {
        this.quantity = quantity;
    }

    /**
     * @return the price
     */
    public DecimalValue getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(DecimalValue price) {
        this.price = price;
    }

    /**
     * @return the extra
     */
    public DecimalValue getExtra() {
        return extra;
    }

    /**
     * Compares by product identity; throws when this entry has no product.
     */
    public boolean sameProduct(RuleProduct product) {
        if (this.product.compareTo(product.getProduct()) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive code match; throws when this entry has no code.
     */
    public boolean sameCode(RuleProduct product) {
        if (code.equalsIgnoreCase(product.getCode())) {
            return true;
        }
        return false;
    }
   
}
