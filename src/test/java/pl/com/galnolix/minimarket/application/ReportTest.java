/*
 * Checks report generation started from the menu: the stock report and the sell report shown in a
 * table dialog, the error path when the shop name is missing, and a direct run of
 * ReportGenerationTask for an unknown report. The program starts on a fresh in-memory database
 * seeded with three products, stock for two of them and two journal entries. The report window can
 * appear after the click returns, so report polls the visible dialogs titled after the menu item
 * until a table window shows.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.JDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;
import unnamed.MutableRecord;
import unnamed.ReportSession;
import unnamed.TestMenus;

class ReportTest {

	private static int databases;
	/**
	 * Kept so close can restore the original message consumer after a test replaces it.
	 */
	private final Consumer<String> message = TableWindow.message;

	@TempDir
	Path dir;

	/** Starts the program on a new database with the settings given and the test data. */
	private void start(String settings) throws Exception {
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:report_" + (++databases) + ";MODE=MSSQLServer\n" + settings);
		AppContext.start(file.toString(), ApplicationType.MiniMarket);
		try (Statement statement = AppContext.getDatabase().createStatement()) {
			statement.execute("insert into Towary (Id, Nazwa) values (1, 'Mleko'), (2, 'Chleb'), (3, 'Masło')");
			statement.execute("insert into Stany (TowarId, Ilosc) values (1, 5), (3, 2.5)");
			statement.execute("insert into DziennikParagonow (ParagonId, Opis, Stan) values (101, 'P 101', 0), (102, 'P 102', 1)");
		}
	}

	@AfterEach
	void close() throws Exception {
		TableWindow.message = message;
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	/** The visible windows titled by the operation (the progress window, the report window). */
	private static List<Window> windows(String key) {
		// Matches on a title prefix, so both the progress dialog and the report dialog of one
		// operation are found.
		return Arrays.stream(Window.getWindows()).filter(w -> w.isVisible() && w instanceof JDialog
				&& ((JDialog) w).getTitle().startsWith(TestMenus.item(key).getText())).collect(Collectors.toList());
	}

	/** Chooses the operation, then gives the rows of the report window once it shows. */
	private static List<String> report(String key) throws Exception {
		EventQueue.invokeAndWait(TestMenus.item(key)::doClick);
		// Polls up to 200 times with 50 ms pauses, about ten seconds, before failing.
		for (int i = 0; i < 200; i++) {
			for (Window window : windows(key))
				if (window instanceof TableWindow) {
					List<String> rows = new ArrayList<String>();
					TableWindow table = (TableWindow) window;
					// Each row is rendered as column 1 and column 2 joined by a space.
					for (int row = 0; row < table.model.getRowCount(); row++)
						rows.add(table.model.getValueAt(row, 1) + " " + table.model.getValueAt(row, 2));
					return rows;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no report window");
	}

	@Test
	void stockReportShowsTheProductsWithStock() throws Exception {
		start("Shop.Name=Sklep\n");
		// Chleb has no stock row and is left out. Quantities show three decimals, so 2.5 becomes
		// 2.500.
		assertEquals(List.of("Masło 2.500", "Mleko 5.000"), report("QuantityOfProductInStoreReaport"));
	}

	@Test
	void sellReportShowsTheJournalEntries() throws Exception {
		start("Shop.Name=Sklep\n");
		assertEquals(List.of("P 101 0", "P 102 1"), report("SellReaport"));
	}

	@Test
	void withoutShopDataTheErrorShowsAndTheProgressEnds() throws Exception {
		start("");
		CompletableFuture<String> shown = new CompletableFuture<String>();
		// The future completes with the first message. get waits up to ten seconds for it, since
		// the message may arrive after the click has returned.
		TableWindow.message = shown::complete;
		EventQueue.invokeAndWait(TestMenus.item("SellReaport")::doClick);
		assertEquals("Brak danych sklepu w konfiguracji (Shop.Name)", shown.get(10, TimeUnit.SECONDS));
		// The progress dialog must be gone once the error has been shown.
		assertTrue(windows("SellReaport").isEmpty());
	}

	@Test
	void failedGenerationGivesTheErrorAndEndsTheProgressOnce() throws Exception {
		start("Shop.Name=Sklep\n");
		MutableRecord config = new MutableRecord();
		config.put("Raport", "HourCashReaport");
		int[] done = { 0 };
		// The last argument runs when the task ends. The counter shows it runs exactly once, even
		// when generation fails.
		ReportGenerationTask task = new ReportGenerationTask(AppContext.getDataService(), AppContext.getLogger(), new ReportSession(),
				config, () -> done[0]++);
		task.run();
		assertEquals("Nieznany raport: HourCashReaport", task.getError().getMessage());
		assertNull(task.getResult());
		assertEquals(1, done[0]);
	}
}
