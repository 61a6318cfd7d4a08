package pl.com.galnolix.minimarket.application;

import unnamed.PosDataSet;
import unnamed.StockTable;
import unnamed.Refreshable;

/**
 * Przekaźnik odświeżenia tabeli stanów towaru
 * 
 * 
 */
class ProductTableRefresher implements Refreshable {

    private StockTable productTable = null;
    private PosDataSet dataSource = null;

    @Override
    public void refresh() {
	productTable.refresh();
    }

    /**
     * Domyślny konstruktor
     * 
     * @param dataSource
     *                zasób danych zawierający dane o stanach towaru
     */
    public ProductTableRefresher(PosDataSet dataSource) {
	this.dataSource = dataSource;

	// The table is captured once, in the constructor. refresh always acts on that same table.
	productTable = this.dataSource.getStockTable();
    }

}
