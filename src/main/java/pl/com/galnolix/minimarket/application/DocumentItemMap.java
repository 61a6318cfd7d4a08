/*
 * Reads one data record into a document id, a document number and a map from each ItemIdTab row's
 * MwItemId to its MpItemId, then answers DocumentIdMapping lookups from that map.
 */
package pl.com.galnolix.minimarket.application;

import java.util.HashMap;

import unnamed.DocumentIdMapping;
import unnamed.RecordId;
import unnamed.DataRecord;
import unnamed.DataArray;

class DocumentItemMap implements DocumentIdMapping {

    private RecordId mpId;
    private String docNumber;
    private HashMap<String, ItemMapEntry> itemMap;
    final DocumentProcessor owner;

    public DocumentItemMap(DocumentProcessor owner, DataRecord rc) {
	super();

	this.owner = owner;

	mpId = null;
	docNumber = "";
	itemMap = new HashMap<String, ItemMapEntry>();

	mpId = rc.getId("MpId");
	docNumber = rc.getString("MpDocNumber");

	DataArray ar = rc.getArray("ItemIdTab");
	// Each array element must be a DataRecord, or the cast fails.
	for (int i = 0; i < ar.size(); i++) {
	    DataRecord rc2 = (DataRecord) ar.get(i);

	    RecordId mpItemId = rc2.getId("MpItemId");
	    RecordId mwItemId = rc2.getId("MwItemId");

	    // Keys are toKey() strings, so equal ids held by different objects match; a repeated
	    // MwItemId keeps the last row.
	    itemMap.put(mwItemId.toKey(),
		    new ItemMapEntry(this, mpItemId));
	}
    }

    @Override
    public RecordId getDocumentId() {
	return mpId;
    }

    @Override
    public RecordId getMappedItemId(RecordId mwItId) {
	ItemMapEntry e = itemMap.get(mwItId.toKey());
	if (e == null) {
	    return null;
	}
	return e.mpItemId;
    }

    @Override
    public String getDocumentNumber() {
	return docNumber;
    }

}
