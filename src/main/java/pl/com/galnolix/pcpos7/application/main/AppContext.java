package pl.com.galnolix.pcpos7.application.main;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import pl.com.galnolix.minimarket.application.MiniMarketIcons;

import unnamed.Configuration;
import unnamed.Logger;
import unnamed.PosSettings;
import unnamed.PropertySaveException;

/**
 * The program's static context: language, configuration profile, configuration, database, main
 * window and services. Parts are created and joined here.
 */
public final class AppContext {

	static final String DATABASE_URL = "Database_Url";
	static final String ICONS_PATH = "Icons_Path";
	static final String ICONS_SIZE = "Icons_Size";

	private static final Locale startLocale = Locale.getDefault();
	private static final Logger logger = new Logger(java.util.logging.Logger.getLogger("pcpos7"), "");
	private static String configProfile = "";
	private static Configuration configuration;
	private static Connection database;
	private static ApplicationType applicationType;
	private static MainController mainController;
	private static PosSettings settings;
	private static final AppContext instance = new AppContext();

	private AppContext() {
	}

	public static void setLanguage(String language) {
		Locale.setDefault(language.isEmpty() ? startLocale : new Locale(language));
	}

	public static void setConfigProfile(String profile) {
		configProfile = profile;
	}

	/**
	 * Opens the configuration (created with defaults when missing) and the database, and runs the
	 * schema script.
	 */
	public static void open(String configFile) throws PropertySaveException {
		File file = new File(configFile).getAbsoluteFile();
		try {
			configuration = new Configuration(file, configProfile);
		} catch (IOException e) {
			throw new IllegalStateException(file.getPath(), e);
		}
		if (!file.exists()) {
			String name = file.getName().replaceFirst("[.][^.]*$", "");
			configuration.setString(DATABASE_URL, "jdbc:h2:file:" + new File(file.getParentFile(), name).getPath() + ";MODE=MSSQLServer");
			configuration.setString(ICONS_PATH, "icons");
			configuration.setInt(ICONS_SIZE, 32);
			configuration.save();
		}
		settings = new PosSettings(configuration);
		try {
			database = DriverManager.getConnection(configuration.getString(DATABASE_URL, ""));
			try (Statement statement = database.createStatement()) {
				statement.execute("RUNSCRIPT FROM 'classpath:/pl/com/galnolix/pcpos7/application/main/schema.sql' CHARSET 'UTF-8'");
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Opens the context and builds the main window for the type; the window is not shown.
	 */
	public static void start(String configFile, ApplicationType type) throws PropertySaveException {
		open(configFile);
		applicationType = type;
		String iconsPath = configuration.getString(ICONS_PATH, "icons");
		int iconsSize = configuration.getInt(ICONS_SIZE, 32);
		IconResources.loadIcons(iconsPath, iconsSize);
		MiniMarketIcons.loadIcons(iconsPath, iconsSize);
		mainController = new MainController(type);
	}

	public static void launch(String configFile, boolean show, ApplicationType type) throws PropertySaveException {
		start(configFile, type);
		if (show)
			mainController.show();
	}

	/**
	 * Closes the windows and the database; the JVM then ends on its own. Safe after a failed start.
	 */
	public static void shutdown() {
		if (mainController != null)
			mainController.close();
		mainController = null;
		if (database != null) {
			try {
				database.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		database = null;
		configuration = null;
		settings = null;
		applicationType = null;
	}

	public static MainController getMainController() {
		return mainController;
	}

	/** The one context, for the parts that hold it as an object. */
	public static AppContext getInstance() {
		return instance;
	}

	/** The general, printer and store settings over the configuration. */
	public static PosSettings getSettings() {
		return settings;
	}

	public static Configuration getConfiguration() {
		return configuration;
	}

	public static Connection getDatabase() {
		return database;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static ApplicationType getApplicationType() {
		return applicationType;
	}
}
