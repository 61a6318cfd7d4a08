package pl.com.galnolix.minimarket.application;

import unnamed.DataRecord;
import unnamed.DocumentIdMapping;

/**
 * Works on a transfer document: maps the item ids of its issuing side (Mw) to those of its receiving
 * side (Mp).
 */
public class DocumentProcessor {

	/** The item id mapping of a document record with MpId, MpDocNumber and ItemIdTab {MpItemId, MwItemId}. */
	public DocumentIdMapping mapItems(DataRecord document) {
		return new DocumentItemMap(this, document);
	}
}
