/*
 * Stores one replaceable payload, starting as null, for the owning model.
 */
package unnamed;

class ValueHolder implements ValueSource {
    private Payload value;

    final RefundModel owner;

    ValueHolder(final RefundModel parent) {
        this.owner = parent;
        this.value = null;
    }

    @Override
    public Payload getValue() {
        return value;
    }

    @Override
    public void setValue(final Payload value) {
        this.value = value;
    }
}
