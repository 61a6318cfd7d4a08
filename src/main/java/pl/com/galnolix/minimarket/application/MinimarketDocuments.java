package pl.com.galnolix.minimarket.application;

import unnamed.Document;
import unnamed.DocumentEditor;
import unnamed.DocumentKind;
import unnamed.ItemSelector;
import unnamed.ItemSettings;
import unnamed.Logger;
import unnamed.PriceLevel;
import pl.com.galnolix.pos72db.PriceType;
import unnamed.ActiveContext;
import unnamed.DocumentOptions;
import unnamed.DocumentStore;
import unnamed.ItemLookupBase;
import unnamed.ParameterStore;
import unnamed.SearchMessageSettings;
import unnamed.SearchOptions;

/**
 * The MiniMarket documents: the price level and item settings of a document, and its editors.
 */
public final class MinimarketDocuments {

	private MinimarketDocuments() {
	}

	/** MiniMarket documents sell at retail prices. */
	public static PriceLevel getPriceLevel(Document document) {
		// The document is not consulted; every document gets RETAIL.
		return PriceLevel.RETAIL;
	}

	public static ItemSettings getItemSettings(Document document) {
		// A new default settings object per call.
		return new ItemSettings();
	}

	/** An editor of a new document of the type, made by the user. */
	public static DocumentEditor createEditor(Document document, Logger logger, String user, int docType, ItemSelector selector, DocumentKind kind) {
		return new DocumentEditor(document, logger, user, docType, selector, kind);
	}

	/** The item lookup of a document editor. */
	public static ItemLookupBase createItemLookup(DocumentStore store, ActiveContext context, ParameterStore parameters) {
		return new ItemLookup(store, context, parameters);
	}

	/** The product search of a document editor, at retail prices: products in stock only, or all. */
	public static SearchOptions getSearchOptions(boolean inStockOnly, SearchMessageSettings messages) {
		// The in-stock search uses the retail price options without the message settings; the
		// other search passes them on.
		if (inStockOnly)
			return new RetailPriceSearchOptions(true, true, false, true, false);
		return new SearchOptionsAdapter(messages, PriceType.RetailPrice, false, true, false, false, true, true);
	}

	/** The options of a line field of a document editor: the value (Wartosc) as the calculation mode says, Ilosc and Cena shown only. */
	public static DocumentOptions getFieldOptions(String field) {
		// Only the exact name Wartosc gets value options; any name but Wartosc and Ilosc, null
		// included, gets FlagOptionsTwo.
		if ("Wartosc".equals(field))
			return new ValueDocumentOptions(false);
		return "Ilosc".equals(field) ? new FlagOptionsOne(true, false, false) : new FlagOptionsTwo(true, false, false);
	}
}
