/*
 * Adds a primary item and two item arrays to the nullable text holder and redefines having a value
 * in terms of those items. Both arrays start empty and the primary item starts null.
 */
package unnamed;

class ReceiptItemsHolder extends NullableText implements ItemsHolder {
    private ItemInfo primaryItem;
    private ItemInfo[] items;
    private ItemInfo[] alternateItems;

    final RefundModel parent;

    ReceiptItemsHolder(final RefundModel owner) {
        super(owner);
        parent = owner;
        primaryItem = null;
        items = new ItemInfo[0];
        alternateItems = new ItemInfo[0];
    }

    @Override
    public ItemInfo getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public void setPrimaryItem(final ItemInfo nextPrimaryItem) {
        primaryItem = nextPrimaryItem;
    }

    @Override
    public ItemInfo[] getItems() {
        return items;
    }

    @Override
    public void setItems(final ItemInfo[] nextItems) {
        items = nextItems;
    }

    @Override
    public ItemInfo[] getAlternateItems() {
        return alternateItems;
    }

    @Override
    public void setAlternateItems(final ItemInfo[] nextAlternateItems) {
        alternateItems = nextAlternateItems;
    }

    /**
     * The inherited string plays no part here: a set text with no items gives false, and a single
     * primary item with empty arrays gives true.
     */
    @Override
    public boolean hasValue() {
        if (primaryItem != null) return true;
        if (items.length > 0) return true;
        if (alternateItems.length > 0) return true;
        return false;
    }
}
