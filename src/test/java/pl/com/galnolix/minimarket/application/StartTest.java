/*
 * Tests the program's entry points and their command-line arguments: starting without a config
 * file name, and starting the minimarket and gastronomy windows and closing them. It also covers
 * quitting after the settings pages were closed, and the localconf, AKT, systemout, configprofile
 * and lang arguments. Tests that check the exit status run the entry class in a child JVM inside
 * the temp folder, and the others call main directly and then wait on the event thread. After each
 * test the context is shut down and the language and config profile are reset to empty, so they do
 * not carry into the next test.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import unnamed.TestMenus;

class StartTest {

	@TempDir
	Path dir;

	@AfterEach
	void reset() throws Exception {
		EventQueue.invokeAndWait(AppContext::shutdown);
		AppContext.setLanguage("");
		AppContext.setConfigProfile("");
	}

	/** Runs an entry class in its own JVM and returns its exit status. */
	private int run(Class<?> entry, String... args) throws Exception {
		// Uses the java binary of the running JVM and the Surefire test class path when it is set,
		// otherwise the plain class path, so the child sees the same classes.
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), entry.getName()));
		command.addAll(List.of(args));
		// The working directory is the temp folder, so relative file names in the arguments
		// resolve there. inheritIO passes the child's output through.
		Process process = new ProcessBuilder(command).directory(dir.toFile()).inheritIO().start();
		// Fails if the child is still running after 60 seconds instead of waiting forever.
		assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the process ends by itself");
		return process.exitValue();
	}

	@Test
	void withoutArgumentPrintsTheBundleText() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			MiniMarketMainEntry.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Plik konfiguracyjny nie został zdefiniowany", buffer.toString().trim());
	}

	private JFrame startAndCheck(Runnable main, File config, String title) throws Exception {
		main.run();
		// Queuing an empty task and waiting for it lets startup work already queued on the event
		// thread finish.
		EventQueue.invokeAndWait(() -> { });
		JFrame frame = AppContext.getMainController().getFrame();
		assertTrue(frame.isVisible());
		assertEquals(title, frame.getTitle());
		assertTrue(config.isFile());
		// The H2 file database is expected beside the config file, named after it with .mv.db.
		assertTrue(new File(dir.toFile(), config.getName().replace(".properties", ".mv.db")).isFile());
		AppContext.getDatabase().createStatement().executeQuery("select count(*) from Towary").close();
		// Closing the main frame must end the program: the controller becomes null and the frame
		// is disposed.
		EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertNull(AppContext.getMainController());
		assertFalse(frame.isDisplayable());
		return frame;
	}

	@Test
	void miniMarketStartsWithItsWindowAndClosingEndsIt() throws Exception {
		File config = dir.resolve("mm.properties").toFile();
		startAndCheck(() -> MiniMarketMainEntry.main(new String[] { config.getPath() }), config, "MiniMarket");
	}

	@Test
	void aFileWithoutTheDatabaseUrlStartsWithTheDatabaseBesideIt() throws Exception {
		File config = dir.resolve("mm.properties").toFile();
		// The file exists but has no Database_Url, yet the database file is still expected beside
		// it.
		Files.writeString(config.toPath(), "CardReader=true\n");
		startAndCheck(() -> MiniMarketMainEntry.main(new String[] { config.getPath() }), config, "MiniMarket");
	}

	@Test
	void settingsPagesClosedByTheirCloseButtonLetQuitEndTheProgram() throws Exception {
		MiniMarketMainEntry.main(new String[] { dir.resolve("mm.properties").toString() });
		EventQueue.invokeAndWait(() -> { });
		List<JDialog> pages = new ArrayList<JDialog>();
		for (String key : List.of("UstawieniaDodatkowe", "UstawieniaStanowiska", "Opcje", "EkranParagonu", "SettingsOwner")) {
			JMenuItem item = TestMenus.item(key);
			// Uses invokeLater rather than invokeAndWait, because a page that opens as a modal
			// dialog would block the click until it is closed.
			EventQueue.invokeLater(item::doClick);
			JDialog page = TestMenus.dialog(item.getText());
			EventQueue.invokeAndWait(() -> page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING)));
			pages.add(page);
		}
		EventQueue.invokeAndWait(TestMenus.item("Quit")::doClick);
		// Quit must dispose every page, including those already closed with their close button.
		for (JDialog page : pages)
			assertFalse(page.isDisplayable(), page.getTitle());
	}

	@Test
	void gastronomyStartsWithItsWindow() throws Exception {
		File config = dir.resolve("gn.properties").toFile();
		startAndCheck(() -> PcPos7GastroNetMainEntry.main(new String[] { config.getPath() }), config, "PcPos7GastronomNet");
	}

	@Test
	void localconfLaunchesAndEndsWithStatusZero() throws Exception {
		assertEquals(0, run(MiniMarketMainEntry.class, "mm.properties", "localconf"));
		assertTrue(Files.isRegularFile(dir.resolve("mm.properties")));
	}

	@Test
	void aktOpensConfigurationAndDatabaseOnly() throws Exception {
		assertEquals(0, run(PcPos7GastroNetMainEntry.class, "gn.properties", "AKT"));
		assertTrue(Files.readString(dir.resolve("gn.properties")).contains("Database_Url"));
		assertTrue(Files.isRegularFile(dir.resolve("gn.mv.db")));
	}

	@Test
	void unwritableConfigurationEndsTheStartWithItsTraceInTheSystemoutFile() throws Exception {
		// A plain file named plik makes the path plik/mm.properties impossible to create, so
		// saving the configuration fails.
		Files.writeString(dir.resolve("plik"), "");
		// The start still ends with status 0, and the exception trace goes to out.txt.
		assertEquals(0, run(MiniMarketMainEntry.class, "plik/mm.properties", "systemout=out.txt"));
		assertTrue(Files.readString(dir.resolve("out.txt")).contains("PropertySaveException"));
	}

	@Test
	void systemoutWithoutFileNamePrintsTheBundleTextAsTrace() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer));
		try {
			// systemout is given with no file name, and akt is added so the start does not go on
			// to the window.
			MiniMarketMainEntry.main(new String[] { dir.resolve("mm.properties").toString(), "systemout", "akt" });
			EventQueue.invokeAndWait(() -> { });
		} finally {
			System.setErr(err);
		}
		assertTrue(buffer.toString().contains("java.lang.Exception: Nieprawidłowa nazwa pliku dla parametru systemout"));
	}

	@Test
	void configprofileAndLangApply() throws Exception {
		Path config = dir.resolve("mm.properties");
		// The profile name prefixes the keys written, so the URL is saved as kasa2.Database_Url.
		MiniMarketMainEntry.main(new String[] { config.toString(), "configprofile=kasa2", "lang=en", "akt" });
		EventQueue.invokeAndWait(() -> { });
		assertEquals("en", Locale.getDefault().getLanguage());
		assertTrue(Files.readString(config).contains("kasa2.Database_Url"));
	}
}
