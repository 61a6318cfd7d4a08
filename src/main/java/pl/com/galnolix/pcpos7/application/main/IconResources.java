package pl.com.galnolix.pcpos7.application.main;

import java.awt.image.BufferedImage;

import unnamed.IconImage;
import unnamed.IconSet;

/**
 * The program's common icons. Each stays the placeholder until loadIcons finds its file.
 */
public class IconResources extends IconSet {

	public static final IconImage placeholderIcon = new IconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	public static IconImage fallbackIcon = placeholderIcon;
	public static IconImage packagingTurnoverIcon = placeholderIcon;
	public static IconImage changeOperatorIcon = placeholderIcon;
	public static IconImage quitIcon = placeholderIcon;
	public static IconImage breakIcon = placeholderIcon;
	public static IconImage internalOrderIcon = placeholderIcon;
	public static IconImage externalOrderIcon = placeholderIcon;
	public static IconImage productTransferIcon = placeholderIcon;
	public static IconImage reportIcon = placeholderIcon;
	public static IconImage discountPclReportIcon = placeholderIcon;
	public static IconImage discountMplReportIcon = placeholderIcon;
	public static IconImage receiptRefundIcon = placeholderIcon;
	public static IconImage pricePlanIcon = placeholderIcon;
	public static IconImage formulaDeliveryIcon = placeholderIcon;
	public static IconImage labelScalesIcon = placeholderIcon;
	public static IconImage customerOrderIcon = placeholderIcon;
	public static IconImage invoiceVatIcon = placeholderIcon;
	public static IconImage keyboardIcon = placeholderIcon;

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

	private static IconImage load(String paths, String name, int size) {
		IconImage icon = loadIcon(paths, name, size, "png");
		return icon != null ? icon : placeholderIcon;
	}
}
