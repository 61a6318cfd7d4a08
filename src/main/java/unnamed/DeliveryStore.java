package unnamed;

import java.util.List;

/**
 * The warehouse side of the reports: the stock that deliveries and sales leave per product.
 */
public class DeliveryStore {

	private final DataService service;

	public DeliveryStore(DataService service) {
		this.service = service;
	}

	/** Each product (Id, Nazwa) with its stock (Ilosc, 0 when it has none), by name. */
	public List<DataRecord> getStock() throws ServiceException {
		// A ServiceException from the data service is passed on unchanged.
		return service.getProductStock();
	}
}
