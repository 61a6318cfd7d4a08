package pl.com.galnolix.minimarket.application;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataArray;
import unnamed.DataRecord;
import unnamed.DataService;
import unnamed.DocumentIdMapping;
import unnamed.DocumentKind;
import unnamed.DocumentSession;
import unnamed.MutableRecord;

/**
 * Works on a move document: maps the item ids of its issuing side (Mw) to those of its receiving
 * side (Mp), and opens the session of a document by its kind.
 */
public class DocumentProcessor {

	/** The item id mapping of a document record with MpId, MpDocNumber and ItemIdTab {MpItemId, MwItemId}. */
	public DocumentIdMapping mapItems(DataRecord document) {
		return new DocumentItemMap(this, document);
	}

	/**
	 * The mapping record of a saved move document (header: Id, Numer): the n-th line taken out
	 * (Rola SOURCE) is paired with the n-th line taken in (TARGET), each line named by its Kolejnosc.
	 */
	public static DataRecord moveRecord(DataRecord header, List<DataRecord> lines) {
		List<Object> taken = new ArrayList<Object>();
		List<Object> given = new ArrayList<Object>();
		// Any Rola other than SOURCE, null included, counts as a taken-in line.
		for (DataRecord line : lines)
			("SOURCE".equals(line.getString("Rola")) ? taken : given).add(line.getValue("Kolejnosc"));
		DataArray items = new DataArray();
		// Lines pair by their order within each role, and surplus lines of the longer side are
		// dropped, e.g. 3 SOURCE and 2 TARGET lines give 2 items.
		for (int i = 0; i < Math.min(taken.size(), given.size()); i++) {
			MutableRecord item = new MutableRecord();
			item.put("MwItemId", taken.get(i));
			item.put("MpItemId", given.get(i));
			items.add(item);
		}
		MutableRecord record = new MutableRecord();
		record.put("MpId", header.getValue("Id"));
		record.put("MpDocNumber", header.getString("Numer"));
		record.put("ItemIdTab", items);
		return record;
	}

	/** The session of a document of the kind: pending WZ an order, a delivery correction a correction, a return of the other kinds a return. */
	public DocumentSession openSession(DocumentKind kind, boolean isReturn, DataService service) {
		// The kind's ordinal is looked up in fieldTranslation; any kind mapped to neither 1 nor 2
		// falls to the return or plain document session.
		switch (DeliveryTypeSwitchMap.fieldTranslation[kind.ordinal()]) {
		case 1:
			return new DeliveryOrderSession(kind, service);
		case 2:
			return new DeliveryCorrectionSession(kind, service);
		default:
			return isReturn ? new DeliveryReturnSession(kind, service) : new DeliveryDocumentSession(kind, service);
		}
	}
}
