/*
 * Checks the loyalty rules view opened from the menu. Rules stored in the database and rules read
 * from an XML promotions file appear in one table, one row per rule, with the last column naming
 * the source. The program starts with a settings file that points at the XML file and at an empty
 * logo folder. The test then inserts rules with their parameters and products, clicks the menu
 * item on the event thread and looks for the visible table window.
 */
package pl.com.galnolix.minimarket.application;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;
import unnamed.TestMenus;

class LoyaltyViewTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	@Test
	void listsDatabaseAndXmlRulesUnderTheFallbackLogo() throws Exception {
		// The logo folder is left empty, so the view has to fall back to the logo whose width the
		// last assertion checks.
		Files.createDirectory(dir.resolve("logo"));
		Files.writeString(dir.resolve("p.xml"), "<Promocje><PromocjaCenowa><Nazwa>Kawa</Nazwa><Warunki><DataOd>2025-01-01</DataOd>"
				+ "<GodzinaOd>08:00</GodzinaOd><DataDo>2025-12-31</DataDo><GodzinaDo>20:00</GodzinaDo><KodyKreskowe><Kod>590</Kod>"
				+ "</KodyKreskowe></Warunki><Akcja><CenaPromocyjna>9.99</CenaPromocyjna></Akcja></PromocjaCenowa></Promocje>");
		Path file = dir.resolve("mm.properties");
		Files.writeString(file, "Database_Url=jdbc:h2:mem:loyalty;MODE=MSSQLServer\nPosConfig.SelectedProgram=DEFAULT_CARD\nLoyalty_XmlFile="
				+ dir.resolve("p.xml") + "\nLoyalty_LogoFolder=" + dir.resolve("logo") + "\n");
		AppContext.start(file.toString(), ApplicationType.MiniMarket);
		try (Statement sql = AppContext.getDatabase().createStatement()) {
			sql.execute("insert into RegulyLojalnosciowe (RuleId, ZrodloId, Name, Type, Data1, Data2, ExternalId) values "
					+ "(1, '1', 'Nabiał', 13, '2025-03-01 00:00', '2025-03-31 23:59', 'P1001'), (2, '2', 'Obca', 1, null, null, 'P5')");
			// These parameter rows for rule 1 supply the hour range and the day string shown in
			// the fifth and sixth columns.
			sql.execute("insert into RegulyParametry (RuleId, ParamType, Param2) values (1, 30, '07:30'), (1, 31, '12:00'), (1, 32, '1100100')");
			sql.execute("insert into RegulyTowary (RuleId, ProductId, productcode) values (1, 11, 'MLEKO'), (1, 12, 'SER')");
		}
		EventQueue.invokeAndWait(() -> TestMenus.item("loyalty").doClick());
		TableWindow window = null;
		// Keeps the last visible table window. If none is visible, window stays null and the next
		// line fails.
		for (Window open : Window.getWindows())
			if (open.isVisible() && open instanceof TableWindow)
				window = (TableWindow) open;
		assertEquals(2, window.model.getRowCount());
		Object[] row = new Object[8];
		for (int column = 0; column < 8; column++)
			row[column] = window.model.getValueAt(0, column);
		// The rule with ExternalId P1001 is expected to show 1001 in the first column. Its
		// products are joined with a comma and a space.
		assertArrayEquals(new Object[] { "1001", "Nabiał", unnamed.RuleType.Regula_Rabat_na_najtansze, "2025-03-01 00:00 – 2025-03-31 23:59",
				"07:30 – 12:00", "pn, wt, pt", "MLEKO, SER", "baza" }, row);
		assertEquals("Kawa", window.model.getValueAt(1, 1));
		assertEquals("XML", window.model.getValueAt(1, 7));
		assertEquals(48, ((JLabel) window.getContentPane().getComponent(2)).getIcon().getIconWidth());
	}
}
