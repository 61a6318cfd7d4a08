package unnamed;

import java.util.List;

/**
 * A generated report: its title, the names of its columns and its rows.
 */
public class ReportResult {

	private final String title;
	private final String[] columns;
	private final List<Object[]> rows;

	/**
	 * The array and list are kept as given, not copied, so later changes to them show here.
	 */
	public ReportResult(String title, String[] columns, List<Object[]> rows) {
		this.title = title;
		this.columns = columns;
		this.rows = rows;
	}

	public String getTitle() {
		return title;
	}

	public String[] getColumns() {
		return columns;
	}

	public List<Object[]> getRows() {
		return rows;
	}
}
