package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.IconResources;

import unnamed.IconImage;
import unnamed.IconSet;

/**
 * Obsługa ikon
 *
 *
 */
public class MiniMarketIcons extends IconSet {

    public static IconImage deliveryAdjustmentIcon = null;
    public static IconImage internalDeliveryIcon = null;
    public static IconImage internalDeliveryCorrectionIcon = null;
    public static IconImage externalDeliveryIcon = null;
    public static IconImage internalDeliveryAltIcon = null;
    public static IconImage externalDeliveryCorrectionIcon = null;
    public static IconImage vatInvoiceIcon = null;
    public static IconImage vatInvoiceCorrectionIcon = null;
    public static IconImage receiptIcon = null;
    public static IconImage complaintIcon = null;
    public static IconImage lossIcon = null;
    public static IconImage stocktakeIcon = null;
    /**
     * The only icon with a non-null value before loadIcons runs. All others stay null until then.
     */
    public static IconImage defaultIcon = IconResources.placeholderIcon;
    public static IconImage internalDeliveryPrintIcon = null;
    public static IconImage externalDeliveryPrintIcon = null;

    public static void loadIcons(String iconsPaths, int iconSize) {
	// załaduj ikony
	loadIconFiles(iconsPaths, iconSize);
    }

    private static void loadIconFiles(String iconFilesPaths, int iconSize) {

	// The same image file backs several fields: internal delivery, internal print and internal
	// alt. External delivery and external print also share one file.
	internalDeliveryIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_2", iconSize, "png");
	internalDeliveryCorrectionIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_korekta", iconSize, "png");
	externalDeliveryIcon = loadIcon(iconFilesPaths, "dostawa_zewnetrzna_2", iconSize, "png");
	externalDeliveryCorrectionIcon = loadIcon(iconFilesPaths, "dostawa_zewnetrzna_korekta", iconSize, "png");
	vatInvoiceIcon = loadIcon(iconFilesPaths, "faktura_vat_2", iconSize, "png");
	vatInvoiceCorrectionIcon = loadIcon(iconFilesPaths, "faktura_vat_korekta", iconSize, "png");
	receiptIcon = loadIcon(iconFilesPaths, "paragon", iconSize, "png");
	complaintIcon = loadIcon(iconFilesPaths, "reklamacje", iconSize, "png");
	lossIcon = loadIcon(iconFilesPaths, "straty", iconSize, "png");
	stocktakeIcon = loadIcon(iconFilesPaths, "remanent", iconSize, "png");
	internalDeliveryPrintIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_2", iconSize, "png");
	externalDeliveryPrintIcon = loadIcon(iconFilesPaths, "dostawa_zewnetrzna_2", iconSize, "png");
	// Every icon uses the same path list, size and "png" extension. A missing file leaves the
	// field to whatever loadIcon returns.
	deliveryAdjustmentIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_aktualizacja", iconSize, "png");
	internalDeliveryAltIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_2", iconSize, "png");

    }
}
