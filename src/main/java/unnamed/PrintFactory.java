/*
 * Builds the program's domain objects and converts party print data between four forms: a
 * Customer, a DataRecord keyed by named fields, integer-keyed HashMaps, and a PrintData value.
 * Most create methods pass their arguments straight to a constructor. createItemWithValues,
 * createItemFromKey and createPosition also fill the new item from options defaults or ItemSource
 * lookups. toPrintRecord, the to...KeyMap methods and toRecord/toRecordAlternate convert between
 * the record and map forms. readPrintData and readPrintDataFromMap layer record or map values over
 * a Customer, and matchesPrintData compares such data back to a Customer. confirmDataChange asks
 * the user, through a MessageDialog, which data to print; parseTaxId normalizes and checks a tax
 * number; and the static enabled flag is the only state the class keeps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class PrintFactory {
	/**
	 * Process-wide switch shared by every caller of setEnabled and isEnabled; it starts false, and
	 * nothing else in this class reads it.
	 */
	private static boolean enabled = false;

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static Customer createPartyData() {
		return new DefaultCustomer();
	}

	/**
	 * The constructor may throw RecordReadException, which propagates to the caller;
	 * createEmptyRecord builds the same type without a source record.
	 */
	public static DocumentData createRecord(DataRecord record) throws RecordReadException {
		return new DefaultDocumentData(record);
	}

	public static DocumentData createEmptyRecord() {
		return new DefaultDocumentData();
	}

	public static PartyProcessor createProcessor(Customer party_data, ItemSource source, Options options) {
		return new DefaultPartyProcessor(party_data, source, options);
	}

	/**
	 * Construction may throw InitializationException, which propagates to the caller;
	 * createReaderWithAdapter differs only in also handing an AppPanel to the reader.
	 */
	public static ItemReader createReader(ItemSource source, Options options) throws InitializationException {
		return new DefaultItemReader(source, options);
	}

	public static ItemReader createReaderWithAdapter(ItemSource source, AppPanel adapter, Options options) throws InitializationException {
		return new DefaultItemReader(source, adapter, options);
	}

	public static DocumentLine createLine(Item position, Customer party_data) {
		// Passes -1 as the schema version; callers that need a specific value use
		// createLineWithIndex instead.
		return new DefaultDocumentLine(position, party_data, -1);
	}

	public static DocumentLine createLineWithIndex(Item position, Customer party_data, int schema_version) {
		return new DefaultDocumentLine(position, party_data, schema_version);
	}

	public static Item createItem(Options options) {
		return new ProductItem(options);
	}

	/**
	 * Defaults are applied before the id and type id are set, so those two always take
	 * precedence over the defaults. A null item_type_id throws when unboxed.
	 */
	public static Item createItemWithValues(Options options, Integer item_type_id, RecordId id, boolean should_load_default) {
		ProductItem product_data = new ProductItem(options);

		if (should_load_default) product_data.applyDefaults(options.getDefaults());

		product_data.setId(id);
		product_data.setTypeId(item_type_id.intValue());

		return product_data;
	}

	public static Item createItemFromKey(String item_uuid, Options options, ItemSource schema) {
		Item product_data = new ProductItem(item_uuid, options);

		// Every schema lookup below is keyed by the name the new item reports, not by item_uuid
		// itself, so the item has to be built first.
		String item_name = product_data.getName();
		boolean is_taxable = schema.isTaxable(item_name);
		CurrentDate data_limit = schema.getDataLimit(item_name);
		int low_stock_limit = schema.getLowStockLimit(item_name);

		RecordId id = schema.getId(item_name);
		RecordId tertiary_id = null;

		// A tertiary id is looked up only when an id exists. Otherwise it stays
		// null.
		if (id != null) {
			tertiary_id = schema.getTertiaryId(id, item_name);
		}

		// All lookups finish before any setter runs, and the setters then apply the looked-up
		// values in one block.
		product_data.setTaxable(is_taxable);
		product_data.setDataLimit(data_limit);
		product_data.setId(id);
		product_data.setTertiaryId(tertiary_id);
		product_data.setLowStockLimit(low_stock_limit);

		return product_data;
	}

	public static Item createNamedItem(String name, Options options) {
		return new ProductItem(name, options);
	}

	public static ItemPosition createPosition(String item_name, Options options, ItemSource source, CurrentDate data_limit, RecordId id, RecordId tertiary_id) {
		// Unlike createItemFromKey, data_limit and both ids come from the caller; only the taxable
		// flag is looked up, keyed by the name the item reports.
		ProductItem product_data = new ProductItem(item_name, options, data_limit);

		boolean is_taxable = source.isTaxable(product_data.getName());

		product_data.setTaxable(is_taxable);
		product_data.setId(id);
		product_data.setTertiaryId(tertiary_id);

		// The configured item is wrapped, so callers receive the position and not the ProductItem.
		return new DefaultItemPosition(product_data);
	}

	public static ItemPosition createPositionFromText(String item_name, String quantity, CurrentDate data_limit, int quantity_precision_digits) {
		return new DefaultItemPosition(item_name, quantity, data_limit, quantity_precision_digits);
	}

	public static ResultWrapper createResultWrapper(DocumentData document_data) {
		return new DocumentResultWrapper(document_data);
	}

	public static ItemCollector createCollector(Options options) throws InitializationException {
		return new DefaultItemCollector(options);
	}

	public static Customer createPartyDataFromRecord(DataRecord partyDataRec, Options conf) {
		return new DefaultCustomer(partyDataRec, conf);
	}

	public static Repository createRepository() {
		return new DefaultRepository();
	}

	public static Repository createRepositoryFromRecord(DataRecord rec) {
		return new DefaultRepository(rec);
	}

	public static RepositoryService createRepositoryService(Repository rep_data, ItemSource source) {
		return new DefaultRepositoryService(rep_data, source);
	}

	public static ItemService createService(ItemSource source) throws InitializationException {
		return new DefaultItemService(source);
	}

	public static ExecutorOperation createExecutor(Logger log, ExecutorService executor, Options options, OperationHandler handler) {
		return new ExecutorOperation(log, executor, options, handler);
	}

	public static AppPanel createAdapter(ExecutorOperation operation) {
		return new OperationPanel(operation);
	}

	public static AppPanel createDecorator(AppPanel app_panel) {
		return new DecoratedPanel(app_panel);
	}

	public static ButtonPanel createDecoratorWithFlag(AppPanel component, boolean add_default_button) {
		return new ButtonPanel(component, add_default_button);
	}

	public static TemplateHandler createHandler(TemplateService template_service) {
		return new TemplateHandler(template_service);
	}

	public static DataSetFilter createFilter(DataSet set, boolean column_wise, boolean sorted) {
		return new DataSetFilter(set, column_wise, sorted);
	}

	public static TaskPool createPool(Logger log, ExecutorService executor) {
		return new ExecutorTaskPool(log, executor);
	}

	public static PoolSink createSink(PoolSource repository) {
		return new PoolSink(repository);
	}

	public static PoolSource createSource(TaskPool pool) {
		return new DefaultPoolSource(pool);
	}

	public static TaskRunner createTaskRunner(Logger log, ExecutorService executor) {
		return new ExecutorTaskRunner(log, executor);
	}

	public static NamedParameter createNamedParameter(String name, DecimalValue tax_id, String template_path, String head) {
		return new DefaultNamedParameter(name, tax_id, template_path, head);
	}

	public static DataRecord toPrintRecord(Customer partyData) {
		// Only non-empty values are written, so a missing key means the Customer's value was
		// empty. Every getter except the two transfer lines must return non-null, because isEmpty
		// is called on its result directly.
		EditableDataRecord partyDataRec = new EditableDataRecord();

		if (!partyData.getName().isEmpty()) partyDataRec.setValue("DrukNazwa", partyData.getName());
		if (!partyData.getShortName().isEmpty()) partyDataRec.setValue("DrukNazwaSkrocona", partyData.getShortName());
		if (!partyData.getNip().isEmpty()) partyDataRec.setValue("DrukNip", partyData.getNip());

		if (!partyData.getStreet().isEmpty()) partyDataRec.setValue("DrukUlica", partyData.getStreet());
		if (!partyData.getPostalCode().isEmpty()) partyDataRec.setValue("DrukKod", partyData.getPostalCode());
		if (!partyData.getCity().isEmpty()) partyDataRec.setValue("DrukMiasto", partyData.getCity());

		if (!partyData.getAddress().isEmpty()) partyDataRec.setValue("DrukAdres", partyData.getAddress());

		if (!partyData.getBank().isEmpty()) partyDataRec.setValue("DrukBank", partyData.getBank());
		if (!partyData.getAccountNumber().isEmpty()) partyDataRec.setValue("DrukKonto", partyData.getAccountNumber());

		if (!partyData.getHouseNumber().isEmpty()) partyDataRec.setValue("DrukNrDomu", partyData.getHouseNumber());
		if (!partyData.getFlatNumber().isEmpty()) partyDataRec.setValue("DrukNrLokalu", partyData.getFlatNumber());

		if (!partyData.getVoivodeship().isEmpty()) partyDataRec.setValue("DrukWojewodztwo", partyData.getVoivodeship());
		if (!partyData.getCounty().isEmpty()) partyDataRec.setValue("DrukPowiat", partyData.getCounty());
		if (!partyData.getCommune().isEmpty()) partyDataRec.setValue("DrukGmina", partyData.getCommune());
		if (!partyData.getPostOffice().isEmpty()) partyDataRec.setValue("DrukPoczta", partyData.getPostOffice());
		if (!partyData.getCountryName().isEmpty()) partyDataRec.setValue("DrukKrajNazwa", partyData.getCountryName());
		if (!partyData.getCountryCode().isEmpty()) partyDataRec.setValue("DrukKrajKod", partyData.getCountryCode());

		// The transfer lines are the only values checked for null; a null or empty line leaves the
		// key unset.
		if (partyData.getTransferLine1() != null && !partyData.getTransferLine1().isEmpty()) partyDataRec.setValue("DrukPrzelew1", partyData.getTransferLine1());
		if (partyData.getTransferLine2() != null && !partyData.getTransferLine2().isEmpty()) partyDataRec.setValue("DrukPrzelew2", partyData.getTransferLine2());

		// Always written, as "1" or "0", so the returned record is never empty; no other method in
		// this class reads this key back.
		partyDataRec.setValue("IsPodmiotPowiazany", partyData.isRelatedEntity() ? "1" : "0");

		return partyDataRec;
	}

	public static PrintData readPrintData(Customer partyData, DataRecord partyDataRec) {
		// Either argument may be null. If both are null, the result is a DefaultPrintData holding
		// whatever its constructor sets.
		DefaultPrintData printData = new DefaultPrintData();

		// Customer values are copied first so that record keys can override them one field at a
		// time.
		if (partyData != null) {
			printData.name = partyData.getName();
			printData.shortName = partyData.getShortName();
			printData.nip = partyData.getNip();
			printData.street = partyData.getStreet();
			printData.postalCode = partyData.getPostalCode();
			printData.city = partyData.getCity();
			printData.address = partyData.getAddress();
			printData.bank = partyData.getBank();
			printData.accountNumber = partyData.getAccountNumber();
			printData.houseNumber = partyData.getHouseNumber();
			printData.flatNumber = partyData.getFlatNumber();
			printData.voivodeship = partyData.getVoivodeship();
			printData.county = partyData.getCounty();
			printData.commune = partyData.getCommune();
			printData.postOffice = partyData.getPostOffice();
			printData.countryName = partyData.getCountryName();
			printData.countryCode = partyData.getCountryCode();
			printData.transferLine1 = partyData.getTransferLine1();
			printData.transferLine2 = partyData.getTransferLine2();
		}

		// Only keys the record has a value for replace the Customer's values. For example,
		// Customer city "A" with DrukMiasto "B" gives city "B", and a record without DrukMiasto
		// keeps "A".
		if (partyDataRec != null) {
			if (partyDataRec.hasValue("DrukNazwa")) {
				printData.name = partyDataRec.getString("DrukNazwa");
			}

			if (partyDataRec.hasValue("DrukNazwaSkrocona")) {
				printData.shortName = partyDataRec.getString("DrukNazwaSkrocona");
			}

			if (partyDataRec.hasValue("DrukNip")) {
				printData.nip = partyDataRec.getString("DrukNip");
			}

			if (partyDataRec.hasValue("DrukUlica")) {
				printData.street = partyDataRec.getString("DrukUlica");
			}

			if (partyDataRec.hasValue("DrukKod")) {
				printData.postalCode = partyDataRec.getString("DrukKod");
			}

			if (partyDataRec.hasValue("DrukMiasto")) {
				printData.city = partyDataRec.getString("DrukMiasto");
			}

			if (partyDataRec.hasValue("DrukAdres")) {
				printData.address = partyDataRec.getString("DrukAdres");
			}

			if (partyDataRec.hasValue("DrukBank")) {
				printData.bank = partyDataRec.getString("DrukBank");
			}

			if (partyDataRec.hasValue("DrukKonto")) {
				printData.accountNumber = partyDataRec.getString("DrukKonto");
			}

			if (partyDataRec.hasValue("DrukNrDomu")) {
				printData.houseNumber = partyDataRec.getString("DrukNrDomu");
			}

			if (partyDataRec.hasValue("DrukNrLokalu")) {
				printData.flatNumber = partyDataRec.getString("DrukNrLokalu");
			}

			if (partyDataRec.hasValue("DrukWojewodztwo")) {
				printData.voivodeship = partyDataRec.getString("DrukWojewodztwo");
			}

			if (partyDataRec.hasValue("DrukPowiat")) {
				printData.county = partyDataRec.getString("DrukPowiat");
			}

			if (partyDataRec.hasValue("DrukGmina")) {
				printData.commune = partyDataRec.getString("DrukGmina");
			}

			if (partyDataRec.hasValue("DrukPoczta")) {
				printData.postOffice = partyDataRec.getString("DrukPoczta");
			}

			if (partyDataRec.hasValue("DrukKrajNazwa")) {
				printData.countryName = partyDataRec.getString("DrukKrajNazwa");
			}

			if (partyDataRec.hasValue("DrukKrajKod")) {
				printData.countryCode = partyDataRec.getString("DrukKrajKod");
			}

			if (partyDataRec.hasValue("DrukPrzelew1")) {
				printData.transferLine1 = partyDataRec.getString("DrukPrzelew1");
			}

			if (partyDataRec.hasValue("DrukPrzelew2")) {
				printData.transferLine2 = partyDataRec.getString("DrukPrzelew2");
			}
		}

		return printData;
	}

	public static PrintData readPrintDataFromMap(Customer partyData, HashMap<Integer, String> auxMap) {
		DefaultPrintData printData = new DefaultPrintData();

		if (partyData != null) {
			printData.name = partyData.getName();
			printData.shortName = partyData.getShortName();
			printData.nip = partyData.getNip();
			printData.street = partyData.getStreet();
			printData.postalCode = partyData.getPostalCode();
			printData.city = partyData.getCity();
			printData.address = partyData.getAddress();
			printData.bank = partyData.getBank();
			printData.accountNumber = partyData.getAccountNumber();
			printData.houseNumber = partyData.getHouseNumber();
			printData.flatNumber = partyData.getFlatNumber();
			printData.voivodeship = partyData.getVoivodeship();
			printData.county = partyData.getCounty();
			printData.commune = partyData.getCommune();
			printData.postOffice = partyData.getPostOffice();
			printData.countryName = partyData.getCountryName();
			printData.countryCode = partyData.getCountryCode();
			printData.transferLine1 = partyData.getTransferLine1();
			printData.transferLine2 = partyData.getTransferLine2();
		}

		// auxMap must not be null, since size is called on it; an empty map leaves the Customer
		// values unchanged.
		if (auxMap.size() > 0) {
			Iterator<Map.Entry<Integer, String>> iter = auxMap.entrySet().iterator();

			while (iter.hasNext()) {
				Map.Entry<Integer, String> entry = iter.next();

				// Each field has two keys, one from toIntKeyMap's numbering and one from
				// toAlternateKeyMap's; for example, 63 and 79 both set city. If both keys of a
				// pair are present, the entry iterated later wins, and HashMap does not define
				// that order. Unlisted keys such as 135 and 136 are ignored, shortName is never
				// set here, and a null key would throw when unboxed for the switch.
				switch (entry.getKey()) {
					case 59: case 75: printData.name = entry.getValue(); break;
					case 60: case 76: printData.nip = entry.getValue(); break;
					case 61: case 77: printData.street = entry.getValue(); break;
					case 62: case 78: printData.postalCode = entry.getValue(); break;
					case 63: case 79: printData.city = entry.getValue(); break;
					case 64: case 80: printData.address = entry.getValue(); break;
					case 65: case 81: printData.bank = entry.getValue(); break;
					case 66: case 82: printData.accountNumber = entry.getValue(); break;
					case 67: case 83: printData.houseNumber = entry.getValue(); break;
					case 68: case 84: printData.flatNumber = entry.getValue(); break;
					case 69: case 85: printData.voivodeship = entry.getValue(); break;
					case 70: case 86: printData.county = entry.getValue(); break;
					case 71: case 87: printData.commune = entry.getValue(); break;
					case 72: case 88: printData.postOffice = entry.getValue(); break;
					case 73: case 89: printData.countryName = entry.getValue(); break;
					case 74: case 90: printData.countryCode = entry.getValue(); break;
					case 95: case 97: printData.transferLine1 = entry.getValue(); break;
					case 96: case 98: printData.transferLine2 = entry.getValue(); break;
				}
			}
		}

		return printData;
	}

	public static HashMap<Integer, String> toIntKeyMap(DataRecord partyDataRec) {
		// Produces keys 59 to 74 for the address and bank fields, 95 and 96 for the transfer
		// lines, and 135 and 136 for two extra record fields; DrukNazwaSkrocona has no key.
		// toRecord reads back every key except 135 and 136.
		HashMap<Integer, String> partyDataMap = new HashMap<Integer, String>();

		if (partyDataRec.hasValue("DrukNazwa")) {
			partyDataMap.put(59, partyDataRec.getString("DrukNazwa"));
		}

		if (partyDataRec.hasValue("DrukNip")) {
			partyDataMap.put(60, partyDataRec.getString("DrukNip"));
		}

		if (partyDataRec.hasValue("DrukUlica")) {
			partyDataMap.put(61, partyDataRec.getString("DrukUlica"));
		}

		if (partyDataRec.hasValue("DrukKod")) {
			partyDataMap.put(62, partyDataRec.getString("DrukKod"));
		}

		if (partyDataRec.hasValue("DrukMiasto")) {
			partyDataMap.put(63, partyDataRec.getString("DrukMiasto"));
		}

		if (partyDataRec.hasValue("DrukAdres")) {
			partyDataMap.put(64, partyDataRec.getString("DrukAdres"));
		}

		if (partyDataRec.hasValue("DrukBank")) {
			partyDataMap.put(65, partyDataRec.getString("DrukBank"));
		}

		if (partyDataRec.hasValue("DrukKonto")) {
			partyDataMap.put(66, partyDataRec.getString("DrukKonto"));
		}

		if (partyDataRec.hasValue("DrukNrDomu")) {
			partyDataMap.put(67, partyDataRec.getString("DrukNrDomu"));
		}

		if (partyDataRec.hasValue("DrukNrLokalu")) {
			partyDataMap.put(68, partyDataRec.getString("DrukNrLokalu"));
		}

		if (partyDataRec.hasValue("DrukWojewodztwo")) {
			partyDataMap.put(69, partyDataRec.getString("DrukWojewodztwo"));
		}

		if (partyDataRec.hasValue("DrukPowiat")) {
			partyDataMap.put(70, partyDataRec.getString("DrukPowiat"));
		}

		if (partyDataRec.hasValue("DrukGmina")) {
			partyDataMap.put(71, partyDataRec.getString("DrukGmina"));
		}

		if (partyDataRec.hasValue("DrukPoczta")) {
			partyDataMap.put(72, partyDataRec.getString("DrukPoczta"));
		}

		if (partyDataRec.hasValue("DrukKrajKod")) {
			partyDataMap.put(74, partyDataRec.getString("DrukKrajKod"));
		}

		if (partyDataRec.hasValue("DrukKrajNazwa")) {
			partyDataMap.put(73, partyDataRec.getString("DrukKrajNazwa"));
		}

		// The transfer lines also need a non-null string, so a key whose string is null produces
		// no entry.
		if (partyDataRec.hasValue("DrukPrzelew1") && partyDataRec.getString("DrukPrzelew1") != null) {
			partyDataMap.put(95, partyDataRec.getString("DrukPrzelew1"));
		}

		if (partyDataRec.hasValue("DrukPrzelew2") && partyDataRec.getString("DrukPrzelew2") != null) {
			partyDataMap.put(96, partyDataRec.getString("DrukPrzelew2"));
		}

		// These two fields are checked with containsKey instead of hasValue, unlike every other
		// field in this method.
		if (partyDataRec.containsKey("KontrahentPodmiotPowiazany")) {
			partyDataMap.put(135, partyDataRec.getString("KontrahentPodmiotPowiazany"));
		}

		if (partyDataRec.containsKey("PlatnikPodmiotPowiazany")) {
			partyDataMap.put(136, partyDataRec.getString("PlatnikPodmiotPowiazany"));
		}

		return partyDataMap;
	}

	public static HashMap<Integer, String> toAlternateKeyMap(DataRecord partyDataRec) {
		// Mirrors toIntKeyMap with the field keys moved from 59–74 to 75–90 and the transfer lines
		// at 97 and 98, with no counterpart for 135 and 136. The reused field variable holds the
		// record key each step reads.
		HashMap<Integer, String> partyDataMap = new HashMap<Integer, String>();
		String field = "DrukNazwa";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(75, partyDataRec.getString(field));
		}

		field = "DrukNip";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(76, partyDataRec.getString(field));
		}

		field = "DrukUlica";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(77, partyDataRec.getString(field));
		}

		field = "DrukKod";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(78, partyDataRec.getString(field));
		}

		field = "DrukMiasto";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(79, partyDataRec.getString(field));
		}

		field = "DrukAdres";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(80, partyDataRec.getString(field));
		}

		field = "DrukBank";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(81, partyDataRec.getString(field));
		}

		field = "DrukKonto";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(82, partyDataRec.getString(field));
		}

		field = "DrukNrDomu";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(83, partyDataRec.getString(field));
		}

		field = "DrukNrLokalu";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(84, partyDataRec.getString(field));
		}

		field = "DrukWojewodztwo";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(85, partyDataRec.getString(field));
		}

		field = "DrukPowiat";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(86, partyDataRec.getString(field));
		}

		field = "DrukGmina";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(87, partyDataRec.getString(field));
		}

		field = "DrukPoczta";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(88, partyDataRec.getString(field));
		}

		field = "DrukKrajKod";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(90, partyDataRec.getString(field));
		}

		field = "DrukKrajNazwa";

		if (partyDataRec.hasValue(field)) {
			partyDataMap.put(89, partyDataRec.getString(field));
		}

		field = "DrukPrzelew1";

		if (partyDataRec.hasValue(field) && partyDataRec.getString(field) != null) {
			partyDataMap.put(97, partyDataRec.getString(field));
		}

		field = "DrukPrzelew2";

		if (partyDataRec.hasValue(field) && partyDataRec.getString(field) != null) {
			partyDataMap.put(98, partyDataRec.getString(field));
		}

		return partyDataMap;
	}

	public static boolean matchesPrintData(Customer partyData, PrintData printData) {
		// Compares the fields case-insensitively in order and returns at the first mismatch. Every
		// getter on both sides must return non-null except the transfer lines, which
		// sameOptionalText allows to be null; short name is not compared.
		if (!printData.getName().equalsIgnoreCase(partyData.getName())) {
			return false;
		} else if (!printData.getNip().equalsIgnoreCase(partyData.getNip())) {
			return false;
		} else if (!printData.getStreet().equalsIgnoreCase(partyData.getStreet())) {
			return false;
		} else if (!printData.getPostalCode().equalsIgnoreCase(partyData.getPostalCode())) {
			return false;
		} else if (!printData.getCity().equalsIgnoreCase(partyData.getCity())) {
			return false;
		}

		String printAddress = printData.getAddress();
		String partyAddress = partyData.getAddress();

		// an empty address matches a stored lone comma
		if (!(printAddress.equalsIgnoreCase(partyAddress) || (partyAddress.trim().equalsIgnoreCase("") && printAddress.trim().equalsIgnoreCase(",")))) {
			return false;
		} else if (!printData.getBank().equalsIgnoreCase(partyData.getBank())) {
			return false;
		} else if (!printData.getAccountNumber().equalsIgnoreCase(partyData.getAccountNumber())) {
			return false;
		} else if (!printData.getHouseNumber().equalsIgnoreCase(partyData.getHouseNumber())) {
			return false;
		} else if (!printData.getFlatNumber().equalsIgnoreCase(partyData.getFlatNumber())) {
			return false;
		} else if (!printData.getVoivodeship().equalsIgnoreCase(partyData.getVoivodeship())) {
			return false;
		} else if (!printData.getCounty().equalsIgnoreCase(partyData.getCounty())) {
			return false;
		} else if (!printData.getCommune().equalsIgnoreCase(partyData.getCommune())) {
			return false;
		} else if (!printData.getPostOffice().equalsIgnoreCase(partyData.getPostOffice())) {
			return false;
		} else if (!printData.getCountryName().equalsIgnoreCase(partyData.getCountryName())) {
			return false;
		} else if (!printData.getCountryCode().equalsIgnoreCase(partyData.getCountryCode())) {
			return false;
		} else if (!sameOptionalText(printData.getTransferLine1(), partyData.getTransferLine1())) {
			return false;
		} else if (!sameOptionalText(printData.getTransferLine2(), partyData.getTransferLine2())) {
			return false;
		}

		return true;
	}

	/**
	 * Two nulls count as equal and a single null as different; two non-null values are compared
	 * ignoring case, so "ab" and "AB" match.
	 */
	private static boolean sameOptionalText(String firstText, String secondText) {
		if (firstText == null && secondText != null) {
			return false;
		} else if (firstText != null && secondText == null) {
			return false;
		} else if (firstText != null && secondText != null && !firstText.equalsIgnoreCase(secondText)) {
			return false;
		}

		return true;
	}

	public static HashMap<Integer, String> toIntKeyMapWithNulls(DataRecord partyDataRec) {
		// Always returns 18 entries, because a field without a value maps to null instead of being
		// left out, so containsKey is true for every key. The numbering differs from
		// toIntKeyMap's: 88 holds DrukNazwa here but sets postOffice in readPrintDataFromMap, and
		// 95 holds DrukPrzelew2 here but DrukPrzelew1 in toIntKeyMap.
		HashMap<Integer, String> partyDataMap = new HashMap<Integer, String>();

		if (partyDataRec.hasValue("DrukNazwa")) {
			partyDataMap.put(88, partyDataRec.getString("DrukNazwa"));
		} else {
			partyDataMap.put(88, null);
		}

		if (partyDataRec.hasValue("DrukNip")) {
			partyDataMap.put(93, partyDataRec.getString("DrukNip"));
		} else {
			partyDataMap.put(93, null);
		}

		if (partyDataRec.hasValue("DrukUlica")) {
			partyDataMap.put(89, partyDataRec.getString("DrukUlica"));
		} else {
			partyDataMap.put(89, null);
		}

		if (partyDataRec.hasValue("DrukKod")) {
			partyDataMap.put(90, partyDataRec.getString("DrukKod"));
		} else {
			partyDataMap.put(90, null);
		}

		if (partyDataRec.hasValue("DrukMiasto")) {
			partyDataMap.put(91, partyDataRec.getString("DrukMiasto"));
		} else {
			partyDataMap.put(91, null);
		}

		if (partyDataRec.hasValue("DrukAdres")) {
			partyDataMap.put(92, partyDataRec.getString("DrukAdres"));
		} else {
			partyDataMap.put(92, null);
		}

		if (partyDataRec.hasValue("DrukBank")) {
			partyDataMap.put(147, partyDataRec.getString("DrukBank"));
		} else {
			partyDataMap.put(147, null);
		}

		if (partyDataRec.hasValue("DrukKonto")) {
			partyDataMap.put(148, partyDataRec.getString("DrukKonto"));
		} else {
			partyDataMap.put(148, null);
		}

		if (partyDataRec.hasValue("DrukNrDomu")) {
			partyDataMap.put(145, partyDataRec.getString("DrukNrDomu"));
		} else {
			partyDataMap.put(145, null);
		}

		if (partyDataRec.hasValue("DrukNrLokalu")) {
			partyDataMap.put(146, partyDataRec.getString("DrukNrLokalu"));
		} else {
			partyDataMap.put(146, null);
		}

		if (partyDataRec.hasValue("DrukWojewodztwo")) {
			partyDataMap.put(149, partyDataRec.getString("DrukWojewodztwo"));
		} else {
			partyDataMap.put(149, null);
		}

		if (partyDataRec.hasValue("DrukPowiat")) {
			partyDataMap.put(150, partyDataRec.getString("DrukPowiat"));
		} else {
			partyDataMap.put(150, null);
		}

		if (partyDataRec.hasValue("DrukGmina")) {
			partyDataMap.put(151, partyDataRec.getString("DrukGmina"));
		} else {
			partyDataMap.put(151, null);
		}

		if (partyDataRec.hasValue("DrukPoczta")) {
			partyDataMap.put(152, partyDataRec.getString("DrukPoczta"));
		} else {
			partyDataMap.put(152, null);
		}

		if (partyDataRec.hasValue("DrukKrajNazwa")) {
			partyDataMap.put(153, partyDataRec.getString("DrukKrajNazwa"));
		} else {
			partyDataMap.put(153, null);
		}

		if (partyDataRec.hasValue("DrukKrajKod")) {
			partyDataMap.put(154, partyDataRec.getString("DrukKrajKod"));
		} else {
			partyDataMap.put(154, null);
		}

		if (partyDataRec.hasValue("DrukPrzelew1")) {
			partyDataMap.put(94, partyDataRec.getString("DrukPrzelew1"));
		} else {
			partyDataMap.put(94, null);
		}

		if (partyDataRec.hasValue("DrukPrzelew2")) {
			partyDataMap.put(95, partyDataRec.getString("DrukPrzelew2"));
		} else {
			partyDataMap.put(95, null);
		}

		return partyDataMap;
	}

	public static HashMap<Integer, String> toThirdKeyMap(DataRecord partyDataRec) {
		// Uses the same null-filling rule with the 18 consecutive keys 157 to 174; no method in
		// this class reads this numbering back.
		HashMap<Integer, String> partyDataMap = new HashMap<Integer, String>();

		if (partyDataRec.hasValue("DrukNazwa")) {
			partyDataMap.put(157, partyDataRec.getString("DrukNazwa"));
		} else {
			partyDataMap.put(157, null);
		}

		if (partyDataRec.hasValue("DrukNip")) {
			partyDataMap.put(162, partyDataRec.getString("DrukNip"));
		} else {
			partyDataMap.put(162, null);
		}

		if (partyDataRec.hasValue("DrukUlica")) {
			partyDataMap.put(158, partyDataRec.getString("DrukUlica"));
		} else {
			partyDataMap.put(158, null);
		}

		if (partyDataRec.hasValue("DrukKod")) {
			partyDataMap.put(159, partyDataRec.getString("DrukKod"));
		} else {
			partyDataMap.put(159, null);
		}

		if (partyDataRec.hasValue("DrukMiasto")) {
			partyDataMap.put(160, partyDataRec.getString("DrukMiasto"));
		} else {
			partyDataMap.put(160, null);
		}

		if (partyDataRec.hasValue("DrukAdres")) {
			partyDataMap.put(161, partyDataRec.getString("DrukAdres"));
		} else {
			partyDataMap.put(161, null);
		}

		if (partyDataRec.hasValue("DrukBank")) {
			partyDataMap.put(167, partyDataRec.getString("DrukBank"));
		} else {
			partyDataMap.put(167, null);
		}

		if (partyDataRec.hasValue("DrukKonto")) {
			partyDataMap.put(168, partyDataRec.getString("DrukKonto"));
		} else {
			partyDataMap.put(168, null);
		}

		if (partyDataRec.hasValue("DrukNrDomu")) {
			partyDataMap.put(165, partyDataRec.getString("DrukNrDomu"));
		} else {
			partyDataMap.put(165, null);
		}

		if (partyDataRec.hasValue("DrukNrLokalu")) {
			partyDataMap.put(166, partyDataRec.getString("DrukNrLokalu"));
		} else {
			partyDataMap.put(166, null);
		}

		if (partyDataRec.hasValue("DrukWojewodztwo")) {
			partyDataMap.put(169, partyDataRec.getString("DrukWojewodztwo"));
		} else {
			partyDataMap.put(169, null);
		}

		if (partyDataRec.hasValue("DrukPowiat")) {
			partyDataMap.put(170, partyDataRec.getString("DrukPowiat"));
		} else {
			partyDataMap.put(170, null);
		}

		if (partyDataRec.hasValue("DrukGmina")) {
			partyDataMap.put(171, partyDataRec.getString("DrukGmina"));
		} else {
			partyDataMap.put(171, null);
		}

		if (partyDataRec.hasValue("DrukPoczta")) {
			partyDataMap.put(172, partyDataRec.getString("DrukPoczta"));
		} else {
			partyDataMap.put(172, null);
		}

		if (partyDataRec.hasValue("DrukKrajNazwa")) {
			partyDataMap.put(173, partyDataRec.getString("DrukKrajNazwa"));
		} else {
			partyDataMap.put(173, null);
		}

		if (partyDataRec.hasValue("DrukKrajKod")) {
			partyDataMap.put(174, partyDataRec.getString("DrukKrajKod"));
		} else {
			partyDataMap.put(174, null);
		}

		if (partyDataRec.hasValue("DrukPrzelew1")) {
			partyDataMap.put(163, partyDataRec.getString("DrukPrzelew1"));
		} else {
			partyDataMap.put(163, null);
		}

		if (partyDataRec.hasValue("DrukPrzelew2")) {
			partyDataMap.put(164, partyDataRec.getString("DrukPrzelew2"));
		} else {
			partyDataMap.put(164, null);
		}

		return partyDataMap;
	}

	public static DataRecord toRecord(HashMap<Integer, String> partyDataMap, boolean removeUsedValues) {
		// Inverse of toIntKeyMap for keys 59 to 74, 95 and 96. containsKey, not a null check,
		// decides each copy, so a key mapped to null passes null to setValue.
		EditableDataRecord partyDataRec = new EditableDataRecord();

		if (partyDataMap.containsKey(59)) {
			partyDataRec.setValue("DrukNazwa", partyDataMap.get(59));
		}

		if (partyDataMap.containsKey(60)) {
			partyDataRec.setValue("DrukNip", partyDataMap.get(60));
		}

		if (partyDataMap.containsKey(61)) {
			partyDataRec.setValue("DrukUlica", partyDataMap.get(61));
		}

		if (partyDataMap.containsKey(62)) {
			partyDataRec.setValue("DrukKod", partyDataMap.get(62));
		}

		if (partyDataMap.containsKey(63)) {
			partyDataRec.setValue("DrukMiasto", partyDataMap.get(63));
		}

		if (partyDataMap.containsKey(64)) {
			partyDataRec.setValue("DrukAdres", partyDataMap.get(64));
		}

		if (partyDataMap.containsKey(65)) {
			partyDataRec.setValue("DrukBank", partyDataMap.get(65));
		}

		if (partyDataMap.containsKey(66)) {
			partyDataRec.setValue("DrukKonto", partyDataMap.get(66));
		}

		if (partyDataMap.containsKey(67)) {
			partyDataRec.setValue("DrukNrDomu", partyDataMap.get(67));
		}

		if (partyDataMap.containsKey(68)) {
			partyDataRec.setValue("DrukNrLokalu", partyDataMap.get(68));
		}

		if (partyDataMap.containsKey(69)) {
			partyDataRec.setValue("DrukWojewodztwo", partyDataMap.get(69));
		}

		if (partyDataMap.containsKey(70)) {
			partyDataRec.setValue("DrukPowiat", partyDataMap.get(70));
		}

		if (partyDataMap.containsKey(71)) {
			partyDataRec.setValue("DrukGmina", partyDataMap.get(71));
		}

		if (partyDataMap.containsKey(72)) {
			partyDataRec.setValue("DrukPoczta", partyDataMap.get(72));
		}

		if (partyDataMap.containsKey(73)) {
			partyDataRec.setValue("DrukKrajNazwa", partyDataMap.get(73));
		}

		if (partyDataMap.containsKey(74)) {
			partyDataRec.setValue("DrukKrajKod", partyDataMap.get(74));
		}

		if (partyDataMap.containsKey(95)) {
			partyDataRec.setValue("DrukPrzelew1", partyDataMap.get(95));
		}

		if (partyDataMap.containsKey(96)) {
			partyDataRec.setValue("DrukPrzelew2", partyDataMap.get(96));
		}

		// Removal changes the caller's map and touches only these 18 keys. For example, {59:"X",
		// 135:"1"} gives a record with DrukNazwa "X" and leaves {135:"1"}. Removal runs after
		// every read, so each value is copied before its key is dropped.
		if (removeUsedValues) {
			partyDataMap.remove(59);
			partyDataMap.remove(60);
			partyDataMap.remove(61);
			partyDataMap.remove(62);
			partyDataMap.remove(63);
			partyDataMap.remove(64);
			partyDataMap.remove(65);
			partyDataMap.remove(66);
			partyDataMap.remove(67);
			partyDataMap.remove(68);
			partyDataMap.remove(69);
			partyDataMap.remove(70);
			partyDataMap.remove(71);
			partyDataMap.remove(72);
			partyDataMap.remove(73);
			partyDataMap.remove(74);
			partyDataMap.remove(95);
			partyDataMap.remove(96);
		}

		return partyDataRec;
	}

	public static DataRecord toRecordAlternate(HashMap<Integer, String> partyDataMap, boolean removeUsedValues) {
		// Inverse of toAlternateKeyMap: it reads keys 75 to 90, 97 and 98 and follows the same
		// containsKey and removal rules as toRecord.
		EditableDataRecord partyDataRec = new EditableDataRecord();

		if (partyDataMap.containsKey(75)) {
			partyDataRec.setValue("DrukNazwa", partyDataMap.get(75));
		}

		if (partyDataMap.containsKey(76)) {
			partyDataRec.setValue("DrukNip", partyDataMap.get(76));
		}

		if (partyDataMap.containsKey(77)) {
			partyDataRec.setValue("DrukUlica", partyDataMap.get(77));
		}

		if (partyDataMap.containsKey(78)) {
			partyDataRec.setValue("DrukKod", partyDataMap.get(78));
		}

		if (partyDataMap.containsKey(79)) {
			partyDataRec.setValue("DrukMiasto", partyDataMap.get(79));
		}

		if (partyDataMap.containsKey(80)) {
			partyDataRec.setValue("DrukAdres", partyDataMap.get(80));
		}

		if (partyDataMap.containsKey(81)) {
			partyDataRec.setValue("DrukBank", partyDataMap.get(81));
		}

		if (partyDataMap.containsKey(82)) {
			partyDataRec.setValue("DrukKonto", partyDataMap.get(82));
		}

		if (partyDataMap.containsKey(83)) {
			partyDataRec.setValue("DrukNrDomu", partyDataMap.get(83));
		}

		if (partyDataMap.containsKey(84)) {
			partyDataRec.setValue("DrukNrLokalu", partyDataMap.get(84));
		}

		if (partyDataMap.containsKey(85)) {
			partyDataRec.setValue("DrukWojewodztwo", partyDataMap.get(85));
		}

		if (partyDataMap.containsKey(86)) {
			partyDataRec.setValue("DrukPowiat", partyDataMap.get(86));
		}

		if (partyDataMap.containsKey(87)) {
			partyDataRec.setValue("DrukGmina", partyDataMap.get(87));
		}

		if (partyDataMap.containsKey(88)) {
			partyDataRec.setValue("DrukPoczta", partyDataMap.get(88));
		}

		if (partyDataMap.containsKey(89)) {
			partyDataRec.setValue("DrukKrajNazwa", partyDataMap.get(89));
		}

		if (partyDataMap.containsKey(90)) {
			partyDataRec.setValue("DrukKrajKod", partyDataMap.get(90));
		}

		if (partyDataMap.containsKey(97)) {
			partyDataRec.setValue("DrukPrzelew1", partyDataMap.get(97));
		}

		if (partyDataMap.containsKey(98)) {
			partyDataRec.setValue("DrukPrzelew2", partyDataMap.get(98));
		}

		if (removeUsedValues) {
			partyDataMap.remove(75);
			partyDataMap.remove(76);
			partyDataMap.remove(77);
			partyDataMap.remove(78);
			partyDataMap.remove(79);
			partyDataMap.remove(80);
			partyDataMap.remove(81);
			partyDataMap.remove(82);
			partyDataMap.remove(83);
			partyDataMap.remove(84);
			partyDataMap.remove(85);
			partyDataMap.remove(86);
			partyDataMap.remove(87);
			partyDataMap.remove(88);
			partyDataMap.remove(89);
			partyDataMap.remove(90);
			partyDataMap.remove(97);
			partyDataMap.remove(98);
		}

		return partyDataRec;
	}

	// Returns false when the user chooses to print the data stored with the document.
	public static boolean confirmDataChange(PartyDataPair partyData, PartyDataPair payerData, MessageDialog md) {
		// Starts at true, so when neither pair differs no dialog is shown and true is returned.
		boolean useBackup = true;
		boolean p1Diff = false;
		boolean p2Diff = false;

		// Comparison ignores case and treats two nulls as equal, so a change in letter case alone
		// never triggers the dialog.
		if (!sameOptionalText(partyData.getStoredText(), partyData.getCurrentText())) {
			p1Diff = true;
		}

		if (!sameOptionalText(payerData.getStoredText(), payerData.getCurrentText())) {
			p2Diff = true;
		}

		if (!(!p1Diff && !p2Diff)) {
			String header = null;
			String contents = null;

			DialogResult result = null;

			// Exactly one dialog is shown. Its title and text say whether the party, the payer or
			// both differ, and the closing question is the same in all three branches.
			if (p1Diff && p2Diff) {
				header = "Zmiana danych kontrahenta i płatnika";
				contents = "Z dokumentem są zapamiętane wcześniejsze dane kontrahenta "
						+ "i płatnika inne niż aktualne w kartotece.\n\n"
						+ "Czy w wydruku użyć danych historycznych, "
						+ "zapamiętanych z dokumentem?";

				result = md.askYesNo(header, contents);
			} else if (p1Diff) {
				header = "Zmiana danych kontrahenta";
				contents = "Z dokumentem są zapamiętane wcześniejsze dane kontrahenta "
						+ "inne niż aktualne w kartotece.\n\n"
						+ "Czy w wydruku użyć danych historycznych, "
						+ "zapamiętanych z dokumentem?";

				result = md.askYesNo(header, contents);
			} else {
				header = "Zmiana danych płatnika";
				contents = "Z dokumentem są zapamiętane wcześniejsze dane płatnika "
						+ "inne niż aktualne w kartotece.\n\n"
						+ "Czy w wydruku użyć danych historycznych, "
						+ "zapamiętanych z dokumentem?";

				result = md.askYesNo(header, contents);
			}

			// Only YES gives false; NO or any other result, including null, leaves true.
			if (result == DialogResult.YES) useBackup = false;
			else useBackup = true;
		}

		return useBackup;
	}

	public static TaxIdCheckResult parseTaxId(String nip) {
		TaxIdCheckResult taxId = new TaxIdCheckResult();

		// One weight per position for the first nine digits; the tenth digit is the check digit.
		int[] weights = {6, 5, 7, 2, 3, 4, 5, 6, 7};

		// Spaces and hyphens are removed first, so "123-456-32-18" is checked as 1234563218. A
		// null nip throws here.
		nip = nip.replaceAll("[ -]", "");

		// Input of two characters or fewer returns the result as constructed, without setting
		// normalized.
		if (!nip.isEmpty() && nip.length() > 2) {
			// normalized is set for any input longer than two characters, whether it later passes
			// the check or not.
			taxId.normalized = nip;

			String countryCode = nip.substring(0, 2);
			boolean isPoland, isForeign;

			// Foreign means both of the first two characters are non-digits, so "PL..." counts as
			// foreign and a single leading letter does not.
			if (!Character.isDigit(countryCode.charAt(0)) && !Character.isDigit(countryCode.charAt(1))) {
				isForeign = true;
			} else {
				isForeign = false;
			}

			// Checksum validation applies to 12 characters starting with PL in any case, or to 10
			// characters that do not start with two non-digits. A PL-prefixed number therefore
			// ends with both foreign and polish set to true, and other lengths get only foreign
			// and normalized set.
			if ((nip.length() == 12 && countryCode.equalsIgnoreCase("PL")) || (nip.length() == 10 && !isForeign)) {
				isPoland = true;
			} else {
				isPoland = false;
			}

			taxId.foreign = isForeign;

			if (isPoland) {
				taxId.polish = true;

				// These index names fix which digit and weight each step uses; control is the
				// position of the tenth, check digit.
				int c0 = 0, c1 = 1, c2 = 2, c3 = 3, c4 = 4, c5 = 5, c6 = 6, c7 = 7, c8 = 8, control = 9;

				int sum = 0;

				String poland = nip;

				// Strips the two-character prefix so poland always holds the ten characters to
				// check.
				if (nip.length() == 12) poland = nip.substring(2);

				// A letter among the ten characters makes the number invalid.
				if (!poland.matches("\\d{10}")) return taxId;

				// weighted sum of the first nine digits, modulo 11, must equal the tenth digit
				for (int i = 0; i < 1; i++) sum = sum + weights[c0] * Integer.parseInt(poland.substring(c0, c0 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c1] * Integer.parseInt(poland.substring(c1, c1 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c2] * Integer.parseInt(poland.substring(c2, c2 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c3] * Integer.parseInt(poland.substring(c3, c3 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c4] * Integer.parseInt(poland.substring(c4, c4 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c5] * Integer.parseInt(poland.substring(c5, c5 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c6] * Integer.parseInt(poland.substring(c6, c6 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c7] * Integer.parseInt(poland.substring(c7, c7 + 1));
				for (int i = 0; i < 1; i++) sum = sum + weights[c8] * Integer.parseInt(poland.substring(c8, c8 + 1));

				// Example: for 1234563218 the weighted terms are 6+10+21+8+15+24+15+12+7 = 118,
				// and 118 % 11 = 8, which matches the tenth digit, so checksumValid becomes true.
				sum %= 11;

				// The tenth character must equal the remainder. A remainder of 10 can never equal
				// one digit, so such numbers always fail.
				taxId.checksumValid = Integer.parseInt(poland.substring(control, control + 1)) == sum;
			}
		}

		return taxId;
	}
}
