package pl.com.galnolix.minimarket.application;

import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.MutableRecord;
import unnamed.ReportSession;

/**
 * Raporty: the report task runs on the program's report thread while a progress window shows;
 * then the report's rows show in a table window, or its error's message.
 */
public class ReportViews {

	private ReportViews() {
	}

	/** Starts the report named by its operation key; its progress window closes when the task is done. */
	public static void run(String report, String title) {
		MutableRecord config = new MutableRecord();
		config.put("Raport", report);
		config.put("Tytul", title);
		JDialog progress = new JDialog(AppContext.getMainController().getFrame(), title);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		bar.setString("Generowanie raportu...");
		bar.setStringPainted(true);
		progress.add(bar);
		progress.pack();
		progress.setLocationRelativeTo(progress.getOwner());
		// JDialog is modeless by default, so this returns and the task is started below while the
		// progress shows.
		progress.setVisible(true);
		// A one-element array lets the callback, built inside the constructor call, reach the task
		// it belongs to.
		ReportGenerationTask[] task = new ReportGenerationTask[1];
		task[0] = new ReportGenerationTask(AppContext.getDataService(), AppContext.getLogger(), new ReportSession(), config,
				() -> SwingUtilities.invokeLater(() -> {
					progress.dispose();
					show(task[0]);
				}));
		AppContext.getReportWorker().execute(task[0]);
	}

	private static void show(ReportGenerationTask task) {
		// An error wins, and no table is shown then.
		if (task.getError() != null) {
			TableWindow.message.accept(task.getError().getMessage());
			return;
		}
		TableWindow window = new TableWindow(task.getResult().getTitle(), task.getResult()::getRows, task.getResult().getColumns());
		window.setVisible(true);
	}
}
