package unnamed;

import java.util.List;

/**
 * Products, assortments, units, categories and VAT rates by id, and the code check.
 */
public interface ProductAdditionalDataSource {

	DataRecord getProduct(RecordId itemId) throws ProductDataException;

	/**
	 * One code can match several products, so all matches come back together.
	 */
	DataRecord[] findProducts(String code) throws ProductDataException;

	DataRecord getAssortment(RecordId id) throws ProductDataException;

	DataRecord getUnit(RecordId id) throws ProductDataException;

	DataRecord getCategory(RecordId id) throws ProductDataException;

	VatRate getZeroVatRate() throws ProductDataException;

	List<ValidatedCode> validateCode(String code) throws ProductDataException;
}
