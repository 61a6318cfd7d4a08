package pl.com.galnolix.minimarket.application;

import unnamed.ItemComparator;

class ItemMapEntry {

    ItemComparator mpItemId;
    final DocumentItemMap parent;

    /**
     * Holds one mapped item id together with the map that owns it.
     */
    public ItemMapEntry(DocumentItemMap parent, ItemComparator mpItemId) {
	super();

	this.parent = parent;
	this.mpItemId = null;
	this.mpItemId = mpItemId;
    }

}
