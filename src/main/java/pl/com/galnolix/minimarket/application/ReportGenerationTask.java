/*
 * Runnable that collects data stores, shop settings and report options from the context and
 * AppContext, runs ReportGenerator with them, and keeps either the result or the error for
 * getResult and getError. The progress monitor's done is called once whether generation succeeds
 * or fails with one of the caught exceptions, so callers read result and error after that signal.
 * Any other exception leaves both fields unset and done uncalled.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.Logger;
import unnamed.ProgressMonitor;
import unnamed.ReportSession;
import unnamed.DataService;
import unnamed.ReportGenerationException;
import unnamed.LockContext;
import unnamed.ReportResult;
import unnamed.ReportGenerator;
import unnamed.GlobalSettings;
import unnamed.DataReadException;
import unnamed.DataStoreException;
import unnamed.NetworkCache;
import unnamed.DataRecord;
import unnamed.ItemCatalog;
import unnamed.ReceiptJournal;
import unnamed.ActiveContext;
import unnamed.PriceStore;
import unnamed.SettingsStore;
import unnamed.CustomerCatalog;
import unnamed.ShopInfo;
import unnamed.DeliveryStore;
import unnamed.SystemStore;

class ReportGenerationTask implements Runnable {
	
	/**
	 * Null until ReportGenerator returns successfully.
	 */
	ReportResult result;
	DataService context;
	Logger logger;
	ReportSession session;
	DataRecord config;
	/**
	 * Null unless reading the shop settings or generating the report failed; the getters return
	 * the fields as they stand when called.
	 */
	ReportGenerationException error = null;
	ProgressMonitor callback;
	
	public ReportResult getResult() {
		return result;
	}
	
	public ReportGenerationException getError() {
		return error;
	}
	
	public ReportGenerationTask(			
		DataService context,
		Logger logger,
		ReportSession session,
		DataRecord config,
		ProgressMonitor callback
	) {
		this.context = context;
		this.logger = logger;
		this.session = session;
		this.config = config;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		
		NetworkCache networkCache = context.getNetworkCache();
		
		SettingsStore settingsStore = context.getSettingsStore();
		
		// The catalogs, stores and lock context below all come from DataAccessFactory for the same
		// context.
		ItemCatalog itemCatalog = DataAccessFactory.createItemCatalog(context);

		PriceStore priceStore = DataAccessFactory.createPriceStore(context);

		ReceiptJournal receiptStore = DataAccessFactory.createReceiptJournal(context);

		DeliveryStore deliveryStore = DataAccessFactory.createDeliveryStore(context);

		SystemStore systemStore = DataAccessFactory.createSystemStore(context);
		
		CustomerCatalog customerCatalog = DataAccessFactory.createCustomerCatalog(context);
		
		
		// This task always passes an empty label array and false for splitTables to the generator.
		String[] labels = new String[0];
		boolean splitTables = false;
		
		LockContext lockContext = DataAccessFactory.createLockContext(context);
		ActiveContext activeContext = context.getActiveContext();
		
		DocumentStoreAdapter documentStore = new DocumentStoreAdapter(context);
		ParameterStoreAdapter parameterStore = new ParameterStoreAdapter(context);
		
		// All-records mode is read from global settings when the task runs, not when it is built.
		boolean allRecords = GlobalSettings.getInstance().isAllRecordsMode();
		
		ShopInfo shopInfo;
		pl.com.galnolix.pcpos7.application.main.ShopProperties shopProps;
			
		try {
			// A settings failure stops the task before generation: the cause is wrapped as the
			// error and the monitor is told it is done.
			shopInfo = AppContext.getConfiguration().getShopSettings().getShopInfo();
			shopProps = AppContext.getPropertiesProvider().getShopProperties();
		} catch (DataStoreException e) {
			error = new ReportGenerationException(e);
			callback.done();
			return;
		} catch (DataReadException e) {
			error = new ReportGenerationException(e);
			callback.done();
			return;
		}
		
		try {
			result = ReportGenerator.generate(
				config, networkCache, settingsStore, itemCatalog, priceStore, logger,
				receiptStore, deliveryStore, systemStore, customerCatalog, session, 
				splitTables, lockContext, activeContext, 
				documentStore, parameterStore, 
				shopInfo, allRecords, labels, shopProps.getReportOptions(), callback, 
				ReportGenerator.createReportContext(context)
			);
			callback.done();
		} catch (ReportGenerationException e) {
			// The exception is printed and stored; result keeps its earlier value, null for a new
			// task.
			e.printStackTrace();
			error = e;
			callback.done();
		}
	}
}
