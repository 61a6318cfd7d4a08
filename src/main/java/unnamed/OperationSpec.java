/*
 * Turns one pipe-separated spec line into a key, title, group and icon. The constructor splits on
 * the pipe character, trims each part and lowercases key and group. It then picks an icon in
 * stages: by the fourth part's type name, by a second table of type names, by the key, by a "list"
 * substring in the key, and finally a fallback. Each stage runs only while icon is still null, so
 * an earlier match always wins over a later one. Fields are public and mutable, and isValid
 * reports whether enough parts were present.
 */
package unnamed;

import javax.swing.ImageIcon;

import pl.com.galnolix.minimarket.application.MiniMarketIcons;

/**
 * Parsed from a single "key|title|group|type" line; the constructor always leaves icon set.
 */
class OperationSpec {
	/**
	 * Trimmed and lowercased first part. The key lookups use compareToIgnoreCase, so the
	 * lowercasing does not change which key branch matches; only the final substring test depends
	 * on it.
	 */
	public String key = null;
	/**
	 * Second part, trimmed with its case kept; null when the spec has fewer than two parts.
	 */
	public String title = null;
	/**
	 * Chosen by the constructor, first from the type and then from the key, in the stages
	 * described below.
	 */
	public ImageIcon icon = null;
	/**
	 * Third part, trimmed and lowercased, so the same group written in different case yields one
	 * value; null when the spec has fewer than three parts.
	 */
	public String group = null;

	/**
	 * Only checks that the first three fields are present; icon is never null after construction,
	 * so it is not checked.
	 */
	public boolean isValid() {
		// Empty strings count as present: "k| |g" gives an empty title but still returns true.
		return group != null && title != null && key != null;
	}

	// spec format: key|title|group|type
	public OperationSpec(String spec) {
		// The character class [|] matches a literal pipe, whereas a bare "|" would be an
		// alternation of two empty patterns and would split between every character. split drops
		// trailing empty strings, so "a|b||" yields two parts: title is set but group stays null.
		String[] parts = spec.split("[|]");

		// Kept local: the type only steers the icon choice and is not stored on the object. Any
		// parts beyond the fourth are ignored.
		String type = null;
		if (parts.length > 3)
			type = parts[3].trim();

		// Each field is read only when its index exists, so a short spec leaves the later fields
		// null instead of throwing ArrayIndexOutOfBoundsException. For example, "k|T" sets title
		// to "T" but leaves group null, so isValid returns false.
		if (parts.length > 2)
			group = parts[2].trim().toLowerCase();
		if (parts.length > 1)
			title = parts[1].trim();
		// An empty spec string still yields one part, and a spec of separators alone yields none
		// and an empty key, so key is always non-null and the later key.compareToIgnoreCase calls
		// cannot throw.
		key = parts.length > 0 ? parts[0].trim().toLowerCase() : "";

		// Stage one maps a recognised type name straight to an icon. Matching ignores case but not
		// extra text, so after trimming the type must equal a literal exactly. An unknown or blank
		// type leaves icon null and falls through to the later stages.
		if (type != null) {
			// Each branch compares against one literal, and the chain stops at the first equal
			// one. The chain's last else-if tests the key rather than the type, so key "formula"
			// with an otherwise unmatched type gets the default icon in this stage.
			if (type.compareToIgnoreCase("DOSTAWA_WEWNETRZNA") == 0)
				icon = MiniMarketIcons.internalDeliveryIcon;
			else if (type.compareToIgnoreCase("DOSTAWA_WEWNETRZNA_KOREKTA") == 0)
				icon = MiniMarketIcons.internalDeliveryCorrectionIcon;
			else if (type.compareToIgnoreCase("DOSTAWA_ZEWNETRZNA") == 0)
				icon = MiniMarketIcons.externalDeliveryIcon;
			else if (type.compareToIgnoreCase("DOSTAWA_ZEWNETRZNA_KOREKTA") == 0)
				icon = MiniMarketIcons.externalDeliveryCorrectionIcon;
			else if (type.compareToIgnoreCase("FAKTURA_VAT") == 0)
				icon = MiniMarketIcons.vatInvoiceIcon;
			else if (type.compareToIgnoreCase("PRZYJECIE_WEWNETRZNE") == 0)
				icon = MiniMarketIcons.internalDeliveryAltIcon;
			else if (type.compareToIgnoreCase("FAKTURA_VAT") == 0)
				icon = MiniMarketIcons.vatInvoiceIcon;
			else if (type.compareToIgnoreCase("PARAGON") == 0)
				icon = MiniMarketIcons.receiptIcon;
			else if (type.compareToIgnoreCase("REKLAMACJA") == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (type.compareToIgnoreCase("STRATY") == 0)
				icon = MiniMarketIcons.lossIcon;
			else if (type.compareToIgnoreCase("WYDANIE_WEWNETRZNE") == 0)
				icon = MiniMarketIcons.internalDeliveryPrintIcon;
			else if (type.compareToIgnoreCase("WYDANIE_ZEWNETRZNE") == 0)
				icon = MiniMarketIcons.externalDeliveryPrintIcon;
			else if (type.compareToIgnoreCase("OBROT_OPAKOWANIAMI") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.packagingTurnoverIcon;
			else if (type.compareToIgnoreCase("REMANENT") == 0)
				icon = MiniMarketIcons.stocktakeIcon;
			else if (key.compareToIgnoreCase("Formula") == 0)
				icon = MiniMarketIcons.defaultIcon;
			// Stage two runs only inside the type block and only when stage one found nothing,
			// giving a second set of type names. The whole else-if chain below is the body of this
			// if, so none of it runs once stage one has set an icon.
			if (icon == null)
				if (type.compareToIgnoreCase("ZMIANA_OPERATORA") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.changeOperatorIcon;
				else if (type.compareToIgnoreCase("ZAMKNIECIE_PROGRAMU") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.quitIcon;
				else if (type.compareToIgnoreCase("PRZERWA") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.breakIcon;
				else if (type.compareToIgnoreCase("PRZERWA") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.breakIcon;
				else if (type.compareToIgnoreCase("ZAMOWIENIE_WEWNETRZNE") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.internalOrderIcon;
				else if (type.compareToIgnoreCase("ZAMOWIENIE_ZEWNETRZNE") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.externalOrderIcon;
				else if (type.compareToIgnoreCase("PRZESUNIECIE_TOWARU") == 0)
					icon = pl.com.galnolix.pcpos7.application.main.IconResources.productTransferIcon;
		}
		// Stage three, by key, runs whether or not a type was given. A spec with only a key, or
		// whose type matched nothing, therefore still gets a key-based icon, while a type match
		// always wins over a key match. Some branches compare against ApplicationAction constants
		// through toString, so the text they match is whatever those constants print.
		if (icon == null) {
			// Worked case: "NewReceipt|Receipt|sales" has no fourth part, so type stays null. The
			// key becomes "newreceipt", and this chain matches the NewReceipt branch ignoring
			// case, which gives the receipt icon.
			if (key.compareToIgnoreCase("NewExternalDelivery") == 0) {
				icon = MiniMarketIcons.externalDeliveryIcon;
			} else if (key
					.compareToIgnoreCase("InternalDeliveryCorrection") == 0)
				icon = MiniMarketIcons.internalDeliveryCorrectionIcon;
			else if (key
					.compareToIgnoreCase("ExternalDeliveryCorrection") == 0)
				icon = MiniMarketIcons.externalDeliveryCorrectionIcon;
			else if (key
					.compareToIgnoreCase("ExternalDeliveryCorrectionAcceptiation") == 0)
				icon = MiniMarketIcons.externalDeliveryCorrectionIcon;
			else if (key.compareToIgnoreCase("NewInternalDelivery") == 0)
				icon = MiniMarketIcons.internalDeliveryIcon;
			else if (key.compareToIgnoreCase("NewReceipt") == 0)
				icon = MiniMarketIcons.receiptIcon;
			else if (key.compareToIgnoreCase("NewReclamation") == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (key.compareToIgnoreCase("NewInventory") == 0)
				icon = MiniMarketIcons.stocktakeIcon;
			else if (key.compareToIgnoreCase("InvenotryReport") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("NewWaste") == 0)
				icon = MiniMarketIcons.lossIcon;
			else if (key.compareToIgnoreCase("ChangeOperator") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.changeOperatorIcon;
			else if (key.compareToIgnoreCase("Quit") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.quitIcon;
			else if (key.compareToIgnoreCase("Break") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.breakIcon;
			else if (key.compareToIgnoreCase("InvoiceForReceipt") == 0)
				icon = MiniMarketIcons.vatInvoiceIcon;
			else if (key
					.compareToIgnoreCase("QuantityOfProductInStoreReaport") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("AddCashiersReport") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("HourCashReaport") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("StatisticCashiers") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("SellReaport") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase("ProductHistory") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key
					.compareToIgnoreCase(ApplicationAction.ProductDiscountedByRulePCLReport
							.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.discountPclReportIcon;
			else if (key
					.compareToIgnoreCase(ApplicationAction.ProductDiscountedByRuleMplReport
							.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.discountMplReportIcon;
			else if (key.compareToIgnoreCase("ExportDataCataloguer") == 0)
				icon = MiniMarketIcons.stocktakeIcon;
			else if (key.compareToIgnoreCase("ReceiptRefund") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.receiptRefundIcon;
			else if (key.compareToIgnoreCase("NewInternalIssue") == 0)
				icon = MiniMarketIcons.internalDeliveryPrintIcon;
			else if (key.compareToIgnoreCase("NewWydanieZewnetrzne") == 0)
				icon = MiniMarketIcons.externalDeliveryPrintIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewObrotOpakowaniami.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.packagingTurnoverIcon;
			else if (key.compareToIgnoreCase("PricePlanList") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.pricePlanIcon;
			else if (key.compareToIgnoreCase("InventoryAcceptation") == 0)
				icon = MiniMarketIcons.stocktakeIcon;
			else if (key.compareToIgnoreCase("WasteAcceptation") == 0)
				icon = MiniMarketIcons.lossIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewFormulaDelivery.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.formulaDeliveryIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewPrzesuniecieTowarowPrzecenionych.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.productTransferIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewZwrotDoDostawcy.toString()) == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewZwrotDoDostawyWewnetrznej.toString()) == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.LabelScales.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.labelScalesIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.ContractLists.toString()) == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewZamowienieZewnetrzne.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.externalOrderIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewInternalOrder.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.internalOrderIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewPrzesuniecieTowarowPrzecenionych.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.productTransferIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.NewProductTransferQuick.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.productTransferIcon;
			else if (key.compareToIgnoreCase("DosZew") == 0)
				icon = MiniMarketIcons.externalDeliveryIcon;
			else if (key.compareToIgnoreCase("DosWew") == 0)
				icon = MiniMarketIcons.internalDeliveryIcon;
			else if (key.compareToIgnoreCase("ZamWew") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.internalOrderIcon;
			else if (key.compareToIgnoreCase("ZamWewn") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.internalOrderIcon;
			else if (key.compareToIgnoreCase("ZamOdb") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.customerOrderIcon;
			else if (key.compareToIgnoreCase("ZamZew") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.externalOrderIcon;
			else if (key.compareToIgnoreCase("InvVAT") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.invoiceVatIcon;
			else if (key.compareToIgnoreCase("Inventory") == 0)
				icon = MiniMarketIcons.stocktakeIcon;
			else if (key.compareToIgnoreCase("Reklamacje") == 0)
				icon = MiniMarketIcons.complaintIcon;
			else if (key.compareToIgnoreCase("DokStraty") == 0)
				icon = MiniMarketIcons.lossIcon;
			else if (key.compareToIgnoreCase("DokWydanie") == 0)
				icon = MiniMarketIcons.internalDeliveryPrintIcon;
			else if (key.compareToIgnoreCase("DokWydanieZew") == 0)
				icon = MiniMarketIcons.externalDeliveryPrintIcon;
			else if (key.compareToIgnoreCase("DokObrotOpak") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.packagingTurnoverIcon;
			else if (key.compareToIgnoreCase("Formula") == 0)
				icon = MiniMarketIcons.defaultIcon;
			else if (key.compareToIgnoreCase("PrzesuniecieTowarow") == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.productTransferIcon;
			else if (key
					.compareToIgnoreCase("InternalDeliveryManualCorrection") == 0)
				icon = MiniMarketIcons.internalDeliveryCorrectionIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.InternalOrderAcceptation
					.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.ExternalOrderAcceptation
					.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key
					.compareToIgnoreCase("ExternalDeliveryManualCorrection") == 0)
				icon = MiniMarketIcons.internalDeliveryCorrectionIcon;
			else if (key
					.compareToIgnoreCase(ApplicationAction.ObrotOpakowaniamiAcceptation
							.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
			else if (key.compareToIgnoreCase(ApplicationAction.InvoiceVATNew.toString()) == 0)
				icon = pl.com.galnolix.pcpos7.application.main.IconResources.invoiceVatIcon;
		}
		// Stage four catches keys the tables missed. contains is case-sensitive, but key was
		// lowercased earlier, so "CustomerList" becomes "customerlist" and gets the report icon.
		// Keys already handled above, such as PricePlanList, never reach this test.
		if (icon == null && key.contains("list"))
			icon = pl.com.galnolix.pcpos7.application.main.IconResources.reportIcon;
		// Guarantees icon is non-null for every spec, even an empty or unknown one.
		if (icon == null)
			icon = pl.com.galnolix.pcpos7.application.main.IconResources.fallbackIcon;
	}
}
