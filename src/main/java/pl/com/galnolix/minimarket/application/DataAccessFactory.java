/*
 * Creates the data adapters the store windows work through. Each static method wraps a DataService
 * or a PosDataSet in an object made new on every call, so no two callers share one. StoreViews
 * gets all its stores here instead of building them itself.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.CustomerCatalog;
import unnamed.DataService;
import unnamed.DeliveryStore;
import unnamed.DocumentStore;
import unnamed.ItemCatalog;
import unnamed.LockContext;
import unnamed.ParameterStore;
import unnamed.PosDataSet;
import unnamed.PriceStore;
import unnamed.ProductAdditionalDataSource;
import unnamed.ProductListSource;
import unnamed.ReceiptJournal;
import unnamed.Refreshable;
import unnamed.SystemStore;
import unnamed.UnitStore;
import unnamed.VatRateStore;

/**
 * Tworzy adaptery danych programu dla ekranów
 */
public class DataAccessFactory {

	/**
	 * Private, so the class is used only through its static factory methods.
	 */
	private DataAccessFactory() {
	}

	public static ItemCatalog createItemCatalog(DataService service) {
		return new ItemCatalogAdapter(service);
	}

	/** The journal reads its entries from the service's receipt queue. */
	public static ReceiptJournal createReceiptJournal(DataService service) {
		return new ReceiptJournalAdapter(service, service.getReceiptQueue());
	}

	public static DocumentStore createDocumentStore(DataService service) {
		return new DocumentStoreAdapter(service);
	}

	public static ParameterStore createParameterStore(DataService service) {
		return new ParameterStoreAdapter(service);
	}

	/**
	 * The PosDataSet adapters are all built over the data set they are given; StoreViews.products
	 * builds three of them over one set.
	 */
	public static ProductListSource createProductList(PosDataSet dataSet) {
		return new ProductListAdapter(dataSet);
	}

	public static ProductAdditionalDataSource createProductData(PosDataSet dataSet) {
		return new ProductAdditionalDsAdapter(dataSet);
	}

	public static UnitStore createUnitStore(PosDataSet dataSet) {
		return new UnitDsAdapter(dataSet);
	}

	public static VatRateStore createVatRateStore(PosDataSet dataSet) {
		return new VatRateDsAdapter(dataSet);
	}

	/**
	 * The Refreshable returned here is what the Towary window's "Odśwież stany" button calls.
	 */
	public static Refreshable createStockRefresher(PosDataSet dataSet) {
		return new ProductTableRefresher(dataSet);
	}

	public static PriceStore createPriceStore(DataService service) {
		return new PriceStore();
	}

	public static DeliveryStore createDeliveryStore(DataService service) {
		return new DeliveryStore(service);
	}

	public static SystemStore createSystemStore(DataService service) {
		return new SystemStore();
	}

	public static CustomerCatalog createCustomerCatalog(DataService service) {
		return new CustomerCatalog();
	}

	public static LockContext createLockContext(DataService service) {
		return new LockContext();
	}
}
