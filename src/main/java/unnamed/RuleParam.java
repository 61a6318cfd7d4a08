/*
 * Holds a parameter type, an optional integer value and optional text; getTextAmount parses the
 * text as a decimal, or returns null when there is no text.
 */
package unnamed;

public class RuleParam {

    private int type = -1;
    private Integer value = -1;
    private String text = null;

    public RuleParam(int type, Integer value, String text) {
        this.type = type;
        this.value = value;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public DecimalValue getTextAmount() {
        if (text != null) {
            return DecimalConverter.valueOf(text);
        }
        return null;
    }

}
