/*
 * Creates and owns one instance of each holder used by the refund flow: text, items, record list,
 * value and check results. Every holder gets a reference back to this model, and the getters
 * always return these same instances, so all callers share one state.
 */
package unnamed;

class RefundModel implements RefundModelSource {
    NullableText textHolder;
    ReceiptItemsHolder itemsHolder;
    RecordListHolder recordListHolder;
    ValueHolder valueHolder;
    CheckResultsHolder checkResults;

    /**
     * Passing this before the constructor finishes is possible only because the holders merely
     * store the reference.
     */
    RefundModel() {
        this.textHolder = new NullableText(this);
        this.itemsHolder = new ReceiptItemsHolder(this);
        this.recordListHolder = new RecordListHolder(this);
        this.valueHolder = new ValueHolder(this);
        this.checkResults = new CheckResultGroups(this);
    }

    @Override
    public TextHolder getTextHolder() {
        return this.textHolder;
    }

    @Override
    public ItemsHolder getItemsHolder() {
        return this.itemsHolder;
    }

    @Override
    public CheckResultsHolder getCheckResults() {
        return this.checkResults;
    }

    public RecordListHolder getRecordListHolder(){
        return this.recordListHolder;
    }

    @Override
    public ValueSource getValueHolder() {
        return valueHolder;
    }

    @Override
    public RecordListSource getRecordListSource() {
        // Both record-list getters return the same holder.
        return this.getRecordListHolder();
    }
}
