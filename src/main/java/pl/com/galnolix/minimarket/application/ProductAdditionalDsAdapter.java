/*
 * Exposes product, assortment, unit, category and VAT data from a PosDataSet through
 * ProductAdditionalDataSource. Each read delegates to the data set and wraps its failures in
 * ProductDataException, with a translated message and the original as cause. Assortments, units
 * and categories come back converted with toRecord. Only two methods do their own work:
 * getZeroVatRate scans the rates, and validateCode checks a code against the data set's code
 * format.
 */
package pl.com.galnolix.minimarket.application;

import java.util.List;

import pl.com.galnolix.pcpos7.application.main.CodeValidator;

import unnamed.PosDataSet;
import unnamed.DataSetException;
import unnamed.DataReadException;
import unnamed.RecordIterator;
import unnamed.ValidationErrors;
import unnamed.ProductAdditionalDataSource;
import unnamed.ProductDataException;
import unnamed.ValidatedCode;
import unnamed.VatRate;
import unnamed.RecordId;
import unnamed.DataRecord;
import unnamed.DecimalConverter;

/**
 * Adapter do odczytu zasobów wymaganych przez obsługę magazynu
 * 
 * 
 */
class ProductAdditionalDsAdapter implements ProductAdditionalDataSource {

    private PosDataSet dataSet = null;

    /**
         * Domyślny konstruktor
         * 
         * @param dataSet
         *                zasób danych zawierający zasoby PC POS
     */
    ProductAdditionalDsAdapter(PosDataSet dataSet) {

	this.dataSet = dataSet;
    }

    @Override
    public DataRecord getProduct(RecordId itemId)
	    throws ProductDataException {
	// DataSetException and DataReadException get the same message, so only the cause tells them
	// apart.
	try {
	    return dataSet.getProduct(itemId);
	} catch (DataSetException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_towaru"), e);
	} catch (DataReadException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_towaru"), e);
	}
    }

    @Override
    public DataRecord[] findProducts(String translatedCode) throws ProductDataException {
	try {
	    // Each id found for the code is read in turn. If any read fails, the whole call fails with
	    // no partial result; a code with no ids gives an empty array.
	    RecordId[] itemId = dataSet.findProductIds(translatedCode);
	    DataRecord[] items = new DataRecord[itemId.length];
	    for (int i = 0; i < itemId.length; i++) {
		items[i] = dataSet.getProduct(itemId[i]);
	    }
	    return items;
	} catch (DataSetException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_towaru"), e);
	} catch (DataReadException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_towaru"), e);
	}

    }

    @Override
    public DataRecord getAssortment(RecordId assortmentId)
	    throws ProductDataException {
	try {
	    return dataSet.getAssortment(assortmentId).toRecord();
	} catch (DataSetException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_asortymentu"), e);
	} catch (DataReadException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_asortymentu"), e);
	}
    }

    @Override
    public DataRecord getUnit(RecordId unitId)
	    throws ProductDataException {
	// Only DataSetException is caught and wrapped here.
	try {
	    return dataSet.getUnit(unitId).toRecord();
	} catch (DataSetException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_jednostki_miary"), e);
	}
    }

    @Override
    public DataRecord getCategory(RecordId categoryId)
	    throws ProductDataException {
	try {
	    return dataSet.getCategory(categoryId).toRecord();
	} catch (DataSetException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_kategorii"), e);
	} catch (DataReadException e) {
	    throw new ProductDataException(MiniMarketMessages.getInstance().getString("TProductAdditionalDsAdapter.Blad_odczytu_kategorii"), e);
	}
    }

    @Override
    public VatRate getZeroVatRate() throws ProductDataException {

	VatRate vatRate = null;

	// Takes the first rate that is not deleted and compares equal to zero; a null entry ends the
	// scan early. If none qualifies, the exception below is thrown. Example: rates 23, a deleted 0
	// and a live 0 give the third.
	for (RecordIterator i = dataSet.getVatRates().recordIterator(); i.hasNext();) {
	    VatRate vr = (VatRate) i.next();
	    if (vr == null) {
		break;
	    }
	    if (!vr.isDeleted() && vr.getRate().compareTo(DecimalConverter.ZERO) == 0) {
		vatRate = vr;
		break;
	    }
	}

	if (vatRate == null) {
	    throw new ProductDataException("Brak stawki vat o wartości 0");
	}

	return vatRate;
    }

	@Override
	public List<ValidatedCode> validateCode(String code) throws ProductDataException {

		ValidationErrors errors = new ValidationErrors();

		try {
			// The data set's code format is parsed as an integer. A non-numeric format throws
			// NumberFormatException, which the broad catch turns into ProductDataException like
			// any validation failure.
			return CodeValidator.validate(code, Integer.valueOf(dataSet.getCodeFormat()), errors);
		} catch (Exception e) {
			throw new ProductDataException("Błąd kontroli kodu", e);
		}
	}
}
