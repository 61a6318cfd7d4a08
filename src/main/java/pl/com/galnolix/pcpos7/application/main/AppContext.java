package pl.com.galnolix.pcpos7.application.main;

import java.awt.KeyboardFocusManager;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.com.galnolix.keyboard.KeyboardMsrReader;
import pl.com.galnolix.minimarket.application.MiniMarketIcons;

import unnamed.Configuration;
import unnamed.DataService;
import unnamed.DbAccess;
import unnamed.DbDataService;
import unnamed.DbSession;
import unnamed.Document;
import unnamed.Keypads;
import unnamed.DbPosDataSet;
import unnamed.Logger;
import unnamed.LoyaltyRules;
import unnamed.PosDataSet;
import unnamed.PosSettings;
import unnamed.PropertySaveException;
import unnamed.RuleProvider;
import unnamed.ScannerManager;
import unnamed.SessionContext;
import unnamed.ShortcutManager;
import unnamed.StationServer;
import unnamed.WarehouseAllocation;

/**
 * The program's static context: language, configuration profile, configuration, database, main
 * window and services. Parts are created and joined here.
 */
public final class AppContext {

	static final String DATABASE_URL = "Database_Url";
	static final String ICONS_PATH = "Icons_Path";
	static final String ICONS_SIZE = "Icons_Size";
	static final String STATION_ENABLED = "Station_Enabled";
	static final String STATION_HOST = "Station_Host";
	static final String STATION_PORT = "Station_Port";
	static final String CARD_READER = "CardReader";

	/**
	 * Captured once at class load, so an empty language in setLanguage always goes back to the
	 * locale the JVM started with, whatever was set in between.
	 */
	private static final Locale startLocale = Locale.getDefault();
	private static final Logger logger = new Logger(java.util.logging.Logger.getLogger("minimarket-gastro"), "");
	/**
	 * Empty means no profile (see isUserMode). Must be set before open, which hands it to the
	 * Configuration.
	 */
	private static String configProfile = "";
	private static Configuration configuration;
	private static Connection database;
	private static ApplicationType applicationType;
	private static MainController mainController;
	private static SessionContext sessionContext;

	private static final AppContext instance = new AppContext();

	private static StationServer station;
	private static KeyboardMsrReader cardReader;
	private static DataService dataService;
	private static PosDataSet posDataSet;
	private static PosSettings settings;
	private static ExecutorService reportWorker;
	private static RuleProvider loyaltyProvider;
	private static DbSession session;
	private static Document currentDocument;
	private static final ShortcutManager shortcutManager = new ShortcutManager();
	private static final ScannerManager scannerManager = new ScannerManager();
	private static final Keypads keypads = new Keypads();

	private AppContext() {
	}

	/** The program-wide primary set, kept in the configuration. */
	public StoredSet getPrimarySet() {
		// Each call gives a new StoredSet over the same key.
		return new StoredSet("AppContext.PrimarySet");
	}

	/** The program-wide secondary set, kept in the configuration. */
	public StoredSet getSecondarySet() {
		return new StoredSet("AppContext.SecondarySet");
	}

	public static void setLanguage(String language) {
		// An empty language restores the starting locale; any other text goes to Locale as it is.
		// A null language throws NullPointerException.
		Locale.setDefault(language.isEmpty() ? startLocale : new Locale(language));
	}

	public static void setConfigProfile(String profile) {
		configProfile = profile;
	}

	/**
	 * Opens the configuration (created with defaults when missing; a default holds whenever its key
	 * is absent) and the database, and runs the schema script.
	 */
	public static void open(String configFile) throws PropertySaveException {
		// Made absolute so getParentFile below is not null for a bare name such as "pos.cfg".
		File file = new File(configFile).getAbsoluteFile();
		try {
			configuration = new Configuration(file, configProfile);
		} catch (IOException e) {
			throw new IllegalStateException(file.getPath(), e);
		}
		// Drops only the last extension: "pos.cfg" gives "pos", "a.b.cfg" gives "a.b", and a name
		// without a dot stays whole.
		String name = file.getName().replaceFirst("[.][^.]*$", "");
		// The database file sits beside the configuration and is named after it:
		// "/opt/pos/pos.cfg" gives "jdbc:h2:file:/opt/pos/pos;MODE=MSSQLServer".
		String databaseUrl = "jdbc:h2:file:" + new File(file.getParentFile(), name).getPath() + ";MODE=MSSQLServer";
		// Defaults are written only when the file is first made. An existing file without
		// Database_Url still gets the derived URL as the default on reading.
		if (!file.exists()) {
			configuration.setString(DATABASE_URL, databaseUrl);
			configuration.setString(ICONS_PATH, "icons");
			configuration.setInt(ICONS_SIZE, 32);
			configuration.save();
		}
		settings = new PosSettings(configuration);
		try {
			// The connection is stored before the script runs. If the script fails, shutdown still
			// closes it.
			database = DriverManager.getConnection(configuration.getString(DATABASE_URL, databaseUrl));
			try (Statement statement = database.createStatement()) {
				// Runs on every open, so the script must succeed against a database it has already
				// built.
				statement.execute("RUNSCRIPT FROM 'classpath:/pl/com/galnolix/pcpos7/application/main/schema.sql' CHARSET 'UTF-8'");
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		sessionContext = new SessionContext();
		DbAccess db = new DbAccess(database, logger);
		dataService = new DbDataService(db, configuration);
		posDataSet = new DbPosDataSet(db, configuration);
		// Needs sessionContext first, since the loyalty program is taken from its settings.
		loyaltyProvider = LoyaltyRules.createProvider(sessionContext.getConfig().getPosConfig().getSelectedProgram(), configuration, db, settings, logger);
		// The supplier reads the connection on each use, so after shutdown it yields null.
		session = new DbSession(AppContext::getDatabase);
		WarehouseAllocation.loadConfig(session, true);
		currentDocument = new Document(session, configuration, posDataSet);
	}

	/**
	 * Opens the context and builds the main window for the type; the window is not shown.
	 */
	public static void start(String configFile, ApplicationType type) throws PropertySaveException {
		// Must come first: the icon, station and window settings below are read from the
		// configuration it opens.
		open(configFile);
		applicationType = type;
		String iconsPath = configuration.getString(ICONS_PATH, "icons");
		int iconsSize = configuration.getInt(ICONS_SIZE, 32);
		IconResources.loadIcons(iconsPath, iconsSize);
		MiniMarketIcons.loadIcons(iconsPath, iconsSize);
		boolean stationEnabled = configuration.getBoolean(STATION_ENABLED, false);
		// The station object exists even when switched off; the flag goes to both create and
		// connect.
		station = StationServer.create(stationEnabled);
		station.connect(configuration.getString(STATION_HOST, "localhost"), configuration.getInt(STATION_PORT, 5050), stationEnabled);
		station.start();
		// One thread, so queued reports run one after another.
		reportWorker = Executors.newSingleThreadExecutor();
		// Built before the card reader, which reports swipes to it.
		mainController = new MainController(type);
		if (configuration.getBoolean(CARD_READER, false)) {
			// The card reader takes the keys of a swipe; ordinary keys go on to their component.
			KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			cardReader = new KeyboardMsrReader(focusManager, configuration, logger);
			cardReader.setKeyEventHandler((event, focusOwner) -> false);
			cardReader.addMsrListener(mainController);
			cardReader.enableMsr();
			focusManager.addKeyEventDispatcher(cardReader);
		}
	}

	public static void launch(String configFile, boolean show, ApplicationType type) throws PropertySaveException {
		start(configFile, type);
		if (show)
			mainController.show();
	}

	/**
	 * Closes the card reader, the windows and the database; the JVM then ends on its own. Safe after
	 * a failed start.
	 */
	public static void shutdown() {
		// Every part is null-checked, so shutdown works after a partial start and when called
		// twice. The reader is removed first so no swipe reaches a disposed window.
		if (cardReader != null)
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(cardReader);
		cardReader = null;
		shortcutManager.removeShortcuts();
		scannerManager.resetListeners();
		if (mainController != null)
			mainController.close();
		// close disposes the frame, which fires windowClosed, not windowClosing, so shutdown is
		// not entered again.
		mainController = null;
		if (reportWorker != null)
			reportWorker.shutdownNow();
		reportWorker = null;
		if (station != null)
			station.stop();
		station = null;
		if (database != null) {
			try {
				database.close();
			} catch (SQLException e) {
				// A failed close is only printed; the remaining parts are still released.
				e.printStackTrace();
			}
		}
		database = null;
		dataService = null;
		posDataSet = null;
		loyaltyProvider = null;
		session = null;
		currentDocument = null;
		configuration = null;
		settings = null;
		applicationType = null;
		sessionContext = null;
	}

	/** The context as an object, for the parts that hold it. */
	public static AppContext getInstance() {
		return instance;
	}

	/** Whether a configuration profile (a user's or station's section) is in use. */
	public static boolean isUserMode() {
		return !configProfile.isEmpty();
	}

	public static MainController getMainController() {
		return mainController;
	}

	/** The program's settings over the configuration. */
	public static PosSettings getSettings() {
		return settings;
	}

	public static Configuration getConfiguration() {
		return configuration;
	}

	/** The context as the provider of the shop's properties. */
	public static AppContext getPropertiesProvider() {
		return instance;
	}

	/**
	 * A new object over the configuration current at the call; null configuration after shutdown.
	 */
	public ShopProperties getShopProperties() {
		return new ShopProperties(configuration);
	}

	/** The thread the reports are generated on, one at a time. */
	public static ExecutorService getReportWorker() {
		return reportWorker;
	}

	/** The session context over the configuration: the settings that the settings pages edit. */
	public static SessionContext getSessionContext() {
		return sessionContext;
	}

	/** The fuel station link: switched off unless the configuration turns it on. */
	public static StationServer getStation() {
		return station;
	}

	public static Connection getDatabase() {
		return database;
	}

	/** The documents, customers, catalogue, parameters and receipt journal of the database. */
	public static DataService getDataService() {
		return dataService;
	}

	/** The products, units, VAT rates, assortments, categories and stock of the database. */
	public static PosDataSet getPosDataSet() {
		return posDataSet;
	}

	/** The loyalty system of the program that the settings name; null when none is named. */
	public static RuleProvider getLoyaltyProvider() {
		return loyaltyProvider;
	}

	/** The operator's rights, from the configuration. */
	public static OperatorPermissions getPermissions() {
		// A new object each call. Before open or after shutdown the configuration is null, and
		// every right is then false.
		return new OperatorPermissions(configuration);
	}

	/** The documents' context over the database. */
	public static Document getCurrentDocument() {
		return currentDocument;
	}

	/** The operator named in the configuration (Operator). */
	public static String getCurrentUser() {
		// Valid only between open and shutdown; otherwise configuration is null and this throws
		// NullPointerException.
		return configuration.getString("Operator", "");
	}

	/** The hot keys of the open screen. */
	public static ShortcutManager getShortcutManager() {
		return shortcutManager;
	}

	public static ScannerManager getScannerManager() {
		return scannerManager;
	}

	public static Keypads getKeypads() {
		return keypads;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static ApplicationType getApplicationType() {
		return applicationType;
	}
}
