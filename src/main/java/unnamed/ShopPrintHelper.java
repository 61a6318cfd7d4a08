package unnamed;

import java.util.HashMap;

/**
 * Puts the shop's data into a printout's values, under "<dataset>_uf_Shop*".
 */
public class ShopPrintHelper {

	/** Puts nothing without shop data. */
	public static void putShopData(String dataset, HashMap<String, String> values, ShopInfo shop) {
		// Existing entries under the same keys are overwritten. For example, dataset "Rcpt" gives
		// the key "Rcpt_uf_ShopName".
		if (shop == null)
			return;
		values.put(dataset + "_uf_ShopName", shop.getName());
		values.put(dataset + "_uf_ShopStreet", shop.getUlicaDomLokal());
		values.put(dataset + "_uf_ShopPostalCode", shop.getZIPCode());
		values.put(dataset + "_uf_ShopCity", shop.getCity());
		values.put(dataset + "_uf_ShopPostOffice", shop.getMiastoPoczta());
		values.put(dataset + "_uf_ShopNip", shop.getNip());
		values.put(dataset + "_uf_ShopPhone", shop.getPhoneNumber());
		values.put(dataset + "_uf_ShopBdo", shop.getBDO());
	}
}
