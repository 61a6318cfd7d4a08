package pl.com.galnolix.minimarket.application;

import unnamed.Document;
import unnamed.DocumentEditor;
import unnamed.DocumentKind;
import unnamed.ItemSelector;
import unnamed.ItemSettings;
import unnamed.Logger;
import unnamed.PriceLevel;

/**
 * The MiniMarket documents: the price level and item settings of a document, and its editors.
 */
public final class MinimarketDocuments {

	private MinimarketDocuments() {
	}

	/** MiniMarket documents sell at retail prices. */
	public static PriceLevel getPriceLevel(Document document) {
		return PriceLevel.RETAIL;
	}

	public static ItemSettings getItemSettings(Document document) {
		return new ItemSettings();
	}

	/** An editor of a new document of the type, made by the user. */
	public static DocumentEditor createEditor(Document document, Logger logger, String user, int docType, ItemSelector selector, DocumentKind kind) {
		return new DocumentEditor(document, logger, user, docType, selector, kind);
	}
}
