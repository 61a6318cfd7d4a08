package unnamed;

import java.util.Iterator;

/**
 * The program's product data: products and their codes, units of measure, VAT rates, assortments,
 * categories and stock.
 */
public interface PosDataSet {

	void deleteUnit(RecordId id) throws DataSetException;

	UnitOfMeasure getUnit(RecordId id) throws DataSetException;

	void saveUnit(UnitOfMeasure unit) throws DataSetException;

	/** The rate is marked deleted: it stays in the list. */
	void deleteVatRate(RecordId id) throws DataSetException;

	VatRate getVatRate(RecordId id) throws DataSetException;

	void saveVatRate(VatRate rate) throws DataSetException;

	/** Deletes the product with its codes and stock; the item list is read again. */
	void deleteProduct(RecordId id) throws DataSetException;

	void saveAssortment(Assortment assortment) throws DataSetException;

	/** The product's columns and Stan, its stock as the stock table last read it. */
	DataRecord getProduct(RecordId id) throws DataSetException, DataReadException;

	/**
	 * These reads also declare DataReadException, which the unit and VAT rate reads do not.
	 */
	Assortment getAssortment(RecordId id) throws DataSetException, DataReadException;

	Assortment[] getAssortments() throws DataSetException, DataReadException;

	Category getCategory(RecordId id) throws DataSetException, DataReadException;

	/** The ids of the products that have this code. */
	RecordId[] findProductIds(String code) throws DataSetException;

	/** The units as DataRecords. */
	@SuppressWarnings("rawtypes")
	Iterator unitRecords();

	/** The VAT rates as DataRecords, deleted ones too. */
	@SuppressWarnings("rawtypes")
	Iterator vatRateRecords();

	/**
	 * A typed list of the rates, besides the raw records of vatRateRecords.
	 */
	VatRateList getVatRates();

	/** The code format number that CodeValidator checks codes by. */
	String getCodeFormat();

	boolean isReadOnly();

	/** The products, read again now. */
	ItemList getItemList();

	CodeLookup getCodeLookup();

	/** The stock, read again now. */
	StockTable getStockTable();
}
