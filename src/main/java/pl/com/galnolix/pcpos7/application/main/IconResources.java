/*
 * Keeps one public static icon for each common program action. Each starts as a single shared
 * 16x16 image, and loadIcons replaces it with the PNG of its own name at the given paths and size
 * when one is found. AppContext.start calls loadIcons with the configured icon path and size. The
 * Icons enum reads these fields through suppliers, so it always gets the value from the latest
 * load.
 */
package pl.com.galnolix.pcpos7.application.main;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import unnamed.IconSet;

/**
 * The program's common icons. Each stays the placeholder until loadIcons finds its file.
 */
public class IconResources extends IconSet {

	/**
	 * A new ARGB BufferedImage has all pixels zero, so this is a fully transparent square. Every
	 * field below starts as this same object, so a field that is still == placeholderIcon had no
	 * file found.
	 */
	public static final ImageIcon placeholderIcon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	public static ImageIcon fallbackIcon = placeholderIcon;
	public static ImageIcon packagingTurnoverIcon = placeholderIcon;
	public static ImageIcon changeOperatorIcon = placeholderIcon;
	public static ImageIcon quitIcon = placeholderIcon;
	public static ImageIcon breakIcon = placeholderIcon;
	public static ImageIcon internalOrderIcon = placeholderIcon;
	public static ImageIcon externalOrderIcon = placeholderIcon;
	public static ImageIcon productTransferIcon = placeholderIcon;
	public static ImageIcon reportIcon = placeholderIcon;
	public static ImageIcon discountPclReportIcon = placeholderIcon;
	public static ImageIcon discountMplReportIcon = placeholderIcon;
	public static ImageIcon receiptRefundIcon = placeholderIcon;
	public static ImageIcon pricePlanIcon = placeholderIcon;
	public static ImageIcon formulaDeliveryIcon = placeholderIcon;
	public static ImageIcon labelScalesIcon = placeholderIcon;
	public static ImageIcon customerOrderIcon = placeholderIcon;
	public static ImageIcon invoiceVatIcon = placeholderIcon;
	public static ImageIcon keyboardIcon = placeholderIcon;

	/**
	 * Sets every field in one pass. A second call reloads them all, and a field whose file is now
	 * missing goes back to the placeholder, not to its earlier image.
	 */
	public static void loadIcons(String paths, int size) {
		fallbackIcon = load(paths, "domyslna", size);
		packagingTurnoverIcon = load(paths, "obrot_opakowaniami", size);
		changeOperatorIcon = load(paths, "zmiana_operatora", size);
		quitIcon = load(paths, "zamkniecie_programu", size);
		breakIcon = load(paths, "przerwa", size);
		internalOrderIcon = load(paths, "zamowienie_wewnetrzne", size);
		externalOrderIcon = load(paths, "zamowienie_zewnetrzne", size);
		productTransferIcon = load(paths, "przesuniecie_towaru", size);
		reportIcon = load(paths, "raport", size);
		discountPclReportIcon = load(paths, "raport_rabaty_pcl", size);
		discountMplReportIcon = load(paths, "raport_rabaty_mpl", size);
		receiptRefundIcon = load(paths, "zwrot_paragonu", size);
		pricePlanIcon = load(paths, "plan_cen", size);
		formulaDeliveryIcon = load(paths, "dostawa_wg_wzorca", size);
		labelScalesIcon = load(paths, "wagi_etykietujace", size);
		customerOrderIcon = load(paths, "zamowienie_odbiorcy", size);
		invoiceVatIcon = load(paths, "faktura_vat", size);
		keyboardIcon = load(paths, "klawiatura", size);
	}

	/**
	 * Asks IconSet.loadIcon for a png of this name and size. A null answer becomes the
	 * placeholder, so no field is ever left null.
	 */
	private static ImageIcon load(String paths, String name, int size) {
		ImageIcon icon = loadIcon(paths, name, size, "png");
		return icon != null ? icon : placeholderIcon;
	}
}
