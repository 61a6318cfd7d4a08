package unnamed;

import java.util.List;

/**
 * Products, assortments, units, categories and VAT rates by id, and the code check.
 */
public interface ProductAdditionalDataSource {

	DataRecord getProduct(ItemComparator itemId) throws ProductDataException;

	DataRecord[] findProducts(String code) throws ProductDataException;

	DataRecord getAssortment(ItemComparator id) throws ProductDataException;

	DataRecord getUnit(ItemComparator id) throws ProductDataException;

	DataRecord getCategory(ItemComparator id) throws ProductDataException;

	VatRate getZeroVatRate() throws ProductDataException;

	List<ValidatedCode> validateCode(String code) throws ProductDataException;
}
