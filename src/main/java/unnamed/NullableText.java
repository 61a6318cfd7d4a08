/*
 * Holds one optional string, where null means no value is set, together with the model that
 * created it.
 */
package unnamed;

class NullableText implements TextHolder {
    String value = null;

    final RefundModel owner;

    NullableText(final RefundModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasValue() {
        // An empty string still counts as a value; only null does not.
        return value != null;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(final String nextValue) {
        value = nextValue;
    }
}
