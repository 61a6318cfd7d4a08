/*
 * One lookup result in DocumentItemMap: the mapped MpItemId plus a link back to the map that owns
 * it.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.RecordId;

class ItemMapEntry {

    RecordId mpItemId;
    final DocumentItemMap parent;

    public ItemMapEntry(DocumentItemMap parent, RecordId mpItemId) {
	super();

	this.parent = parent;
	this.mpItemId = mpItemId;
    }

}
