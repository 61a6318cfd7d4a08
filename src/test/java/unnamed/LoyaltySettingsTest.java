/*
 * Tests the loyalty settings page: the confirmation questions asked before import mode or online
 * work is saved, and what gets written depending on the answers. Before each test, a MessageDialog
 * subclass replaces the static dialog of LoyaltyCheckBinding. It answers questions from a queue
 * and records what it showed. The AfterEach puts a plain dialog back and shuts the context down.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;

class LoyaltySettingsTest {

	/** Answers in turn; keeps what it showed. */
	static class Answers extends MessageDialog {
		final List<DialogResult> answers = new ArrayList<DialogResult>();
		final List<String> shown = new ArrayList<String>();

		@Override
		public DialogResult askQuestion(String title, String text) {
			// A question whose text mentions bezpośredni is recorded as that word alone, and any
			// other question by its trimmed title.
			shown.add(text.contains("bezpośredni") ? "bezpośredni" : title.trim());
			// Takes the next queued answer. A test that queues too few answers fails here with an
			// exception.
			return answers.remove(0);
		}

		@Override
		public void showMessage(String title, String text) {
			shown.add(title);
		}
	}

	@TempDir
	Path dir;

	final Answers dialog = new Answers();

	@BeforeEach
	void open() throws Exception {
		AppContext.open(dir.resolve("pos.properties").toString());
		LoyaltyCheckBinding.dialog = dialog;
	}

	@AfterEach
	void close() {
		LoyaltyCheckBinding.dialog = new MessageDialog();
		AppContext.shutdown();
	}

	private static SettingField field(SettingsModule page, String label) {
		// Finds the first field whose label starts with the given text. get throws if no field
		// matches.
		return page.getFields().stream().filter(f -> f.getLabel().startsWith(label)).findFirst().get();
	}

	private static ServiceConfig service() {
		return AppContext.getSessionContext().getConfig().getServiceConfig();
	}

	@Test
	void importModeIsWrittenOnlyWhenConfirmed() throws Exception {
		SettingsModule page = new SettingsModule(AppContext::getSessionContext);
		((JTextField) field(page, "Import (").getControl()).setText("1");
		dialog.answers.add(DialogResult.NO);
		// Answering no aborts the save: ok returns a message naming the field, and import mode
		// stays NONE.
		assertEquals("Nie zapisano pola Import (0 brak, 1 ręczny, 2 automat): Przerwano zapis konfiguracji.", page.ok());
		assertEquals(ImportMode.NONE, service().getImportMode());
		dialog.answers.add(DialogResult.YES);
		assertNull(page.ok());
		// Reads the file afresh to show the mode was written to disk, not only kept in memory.
		assertEquals("MANUAL", new Configuration(dir.resolve("pos.properties").toFile(), "").getString("ServiceConfig.ImportMode", ""));
		// Each ok asks the bezpośredni question once, and the confirmed second save also shows the
		// restart message.
		assertEquals(List.of("bezpośredni", "bezpośredni", "Należy ponownie uruchomić program"), dialog.shown);
	}

	@Test
	void onlineStartWithOnlineImportAsksTwiceAndStopsAtNo() throws Exception {
		service().setImportMode(ImportMode.AUTOMATIC);
		SettingsModule page = new SettingsModule(AppContext::getSessionContext);
		((JCheckBox) field(page, "Usługa: praca online").getControl()).setSelected(true);
		dialog.answers.add(DialogResult.YES);
		dialog.answers.add(DialogResult.CANCEL);
		page.ok();
		// Cancel on the second question leaves online work off.
		assertEquals(false, service().getServiceOnline());
		assertEquals(List.of("Uruchomienie systemu lojalnościowego PC-Loyalty online", "Uruchomienie systemu lojalnościowego PC-Loyalty"), dialog.shown);
	}
}
