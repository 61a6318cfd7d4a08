/*
 * Holds a from/to amount range, an integer band code and the rule products tied to that code, with
 * a lookup of a product's quantity by its code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PriceBand {

    private int code;
    private DecimalValue to;
    private DecimalValue from;
    private List<RuleProduct> items = new ArrayList<RuleProduct>();

    public PriceBand(DecimalValue from, DecimalValue to, int code, List<RuleProduct> items) {
        this.from = from;
        this.to = to;
        this.code = code;
        this.items = items;
    }

    public DecimalValue getFrom() {
        return from;
    }

    public DecimalValue getTo() {
        return to;
    }

    public int getCode() {
        return code;
    }

    public List<RuleProduct> getItems() {
        return items;
    }

    /**
     * Returns the quantity of the first item whose code equals the argument exactly, since
     * String.compareTo is case-sensitive, or null when no item matches.
     */
    public DecimalValue getAmountForCode(String code) {
        for (RuleProduct p: items) {
            if (p.getCode().compareTo(code) == 0) {
                return p.getQuantity();
            }
        }
        return null;
    }

}
