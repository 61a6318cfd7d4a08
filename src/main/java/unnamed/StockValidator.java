package unnamed;

import pl.com.galnolix.pcpos7.application.main.PosApplication;
import pl.com.galnolix.pos72db.Product;

/**
 * Checks that the stock covers a quantity taken out, and tells the user when it does not.
 */
public class StockValidator {

	public static boolean checkStock(Product product, DecimalValue quantity, int docType, MessageDialog dialog) {
		DecimalValue stock;
		try {
			stock = PosApplication.getCurrentDocument().getStock(product.getId());
		} catch (DbException e) {
			// A failed read counts as not enough stock: the user sees the error and the caller
			// gets false.
			dialog.showError("Błąd odczytu stanu towaru", e.getMessage());
			return false;
		}
		// Stock equal to the quantity is enough.
		if (stock.compareTo(quantity) >= 0)
			return true;
		dialog.showError("Niewystarczający stan towaru", "Stan towaru " + product.toRecord().getString("Nazwa") + ": " + stock.format(3)
				+ ", ilość: " + quantity.format(3) + ".");
		return false;
	}
}
