/*
 * Keeps the application's icons as static fields that loadIcons fills. Each icon comes from the
 * inherited loadIcon call, given the paths string, a base name, the requested size and the png
 * type. Until loadIcons runs, every field except defaultIcon is null.
 */
package pl.com.galnolix.minimarket.application;

import javax.swing.ImageIcon;

import pl.com.galnolix.pcpos7.application.main.IconResources;

import unnamed.IconSet;

/**
 * Obsługa ikon
 *
 *
 */
public class MiniMarketIcons extends IconSet {

    public static ImageIcon deliveryAdjustmentIcon = null;
    public static ImageIcon internalDeliveryIcon = null;
    public static ImageIcon internalDeliveryCorrectionIcon = null;
    public static ImageIcon externalDeliveryIcon = null;
    public static ImageIcon internalDeliveryAltIcon = null;
    public static ImageIcon externalDeliveryCorrectionIcon = null;
    public static ImageIcon vatInvoiceIcon = null;
    public static ImageIcon vatInvoiceCorrectionIcon = null;
    public static ImageIcon receiptIcon = null;
    public static ImageIcon complaintIcon = null;
    public static ImageIcon lossIcon = null;
    public static ImageIcon stocktakeIcon = null;
    /**
     * The only field with a value before loading, and loadIcons never replaces it.
     */
    public static ImageIcon defaultIcon = IconResources.placeholderIcon;
    public static ImageIcon internalDeliveryPrintIcon = null;
    public static ImageIcon externalDeliveryPrintIcon = null;

    /**
     * Must run before the fields are read; calling it again reassigns all fourteen loaded fields.
     */
    public static void loadIcons(String iconsPaths, int iconSize) {
	// załaduj ikony
	loadIconFiles(iconsPaths, iconSize);
    }

    private static void loadIconFiles(String iconFilesPaths, int iconSize) {

	// Several fields share one base name. internalDeliveryIcon, internalDeliveryPrintIcon and
	// internalDeliveryAltIcon load from the same name, as do externalDeliveryIcon and
	// externalDeliveryPrintIcon.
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
	// Order of these assignments doesn't matter; no field depends on another.
	deliveryAdjustmentIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_aktualizacja", iconSize, "png");
	internalDeliveryAltIcon = loadIcon(iconFilesPaths, "dostawa_wewnetrzna_2", iconSize, "png");

    }
}
