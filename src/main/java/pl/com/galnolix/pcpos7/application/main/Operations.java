/*
 * Maps each operation key to a Runnable that opens a dialog, view or report, or that shuts the
 * program down for "quit". Unknown keys give null. The lambdas call AppContext getters only when
 * they run, not when they are built, so they see the context as it is at the moment the item is
 * used.
 */
package pl.com.galnolix.pcpos7.application.main;

import pl.com.galnolix.minimarket.application.ReportViews;
import pl.com.galnolix.minimarket.application.LoyaltyView;
import pl.com.galnolix.minimarket.application.StoreViews;

/**
 * The actions of the main window's operations, by operation key (lowercased, as the operation
 * lines give it). A key without an action gives no working item.
 */
final class Operations {

	private Operations() {
	}

	/**
	 * The match is exact and case-sensitive, so "Products" falls to default and gives null.
	 */
	static Runnable actionFor(String key) {
		switch (key) {
		case "quit":
			return AppContext::shutdown;
		case "ustawieniadodatkowe":
			return () -> new unnamed.AdditionalSettingsPage().showDialog("Ustawienia dodatkowe");
		case "ustawieniastanowiska":
			return () -> new unnamed.SettingsModule(AppContext::getSessionContext).showDialog("Ustawienia stanowiska");
		case "station":
			return () -> unnamed.StationPanel.open(AppContext.getMainController().getFrame(), AppContext.getStation());
		case "opcje":
			return () -> new unnamed.OptionsPanel(false, true).showDialog("Opcje programu");
		case "ekranparagonu":
			return () -> new unnamed.SettingsContext().showDialog("Ekran paragonu");
		case "products":
			return () -> StoreViews.products(AppContext.getPosDataSet());
		case "units":
			return () -> StoreViews.units(AppContext.getPosDataSet());
		case "vatrates":
			return () -> StoreViews.vatRates(AppContext.getPosDataSet());
		case "catalog":
			return () -> StoreViews.catalog(AppContext.getDataService());
		case "customers":
			return () -> StoreViews.customers(AppContext.getDataService());
		case "documents":
			return () -> StoreViews.licensedDocuments(AppContext.getDataService());
		case "parameters":
			return () -> StoreViews.parameters(AppContext.getDataService());
		case "receiptjournal":
			return () -> StoreViews.receiptJournal(AppContext.getDataService());
		case "receiptrefund":
			return unnamed.ReceiptRefundWindow::open;
		case "settingsowner":
			// The store number is the StoreSettings.Store key, or "1" when the key is absent.
			return () -> new unnamed.SettingsOwner(AppContext.getInstance(), AppContext.getConfiguration().getString("StoreSettings.Store", "1"), true)
					.showDialog("Ustawienia ogólne, drukarki i sklepu");
		// The case label must match the key in operations.txt exactly, including the spelling
		// "reaport".
		case "quantityofproductinstorereaport":
			return () -> ReportViews.run("QuantityOfProductInStoreReaport", "Stan towarów w magazynie");
		case "sellreaport":
			return () -> ReportViews.run("SellReaport", "Sprzedaż (dziennik paragonów)");
		case "loyalty":
			return () -> LoyaltyView.open(AppContext.getLoyaltyProvider());
		case "newproducttransferquick":
			// The dialog is owned by the main frame, so this action needs a built main controller.
			return () -> new unnamed.PanelDialog(AppContext.getMainController().getFrame()).showPanel(new unnamed.QuickMovePanel(new unnamed.MessageDialog()), true);
		default:
			// Null rather than a no-op Runnable, so the menu can tell that a key has no action.
			return null;
		}
	}
}
