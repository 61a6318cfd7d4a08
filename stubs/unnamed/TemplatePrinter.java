// Stand-in for the printer and its template engine: lays a printout's datasets out as plain text
// by the template, shows the text in a window and writes it to the file given.
package unnamed;

import java.awt.Font;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Prints a template filled from a PrintDataSource. In the template, {ds.field} is a field of a
 * dataset, {ds.N.field} one of its row N; the lines between [ds] and [/ds] repeat for each row of
 * ds, with {field} the row's field and {#} its number. {name,W} pads to W characters (right
 * aligned; -W left aligned). A line that starts with ? is left out when all its fields are empty.
 */
public class TemplatePrinter {

	private static final Pattern FIELD = Pattern.compile("\\{([^},]+)(?:,(-?\\d+))?\\}");

	/** Lays out, shows and writes the printout; gives its text. */
	public static String print(String template, PrintDataSource data, Path file) throws IOException {
		String text = render(template, data);
		Files.writeString(file, text, StandardCharsets.UTF_8);
		JDialog window = new JDialog(AppContext.getMainController() == null ? null : AppContext.getMainController().getFrame(), "Wydruk: " + file);
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		window.getContentPane().add(new JScrollPane(area));
		window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		window.setSize(560, 640);
		window.setVisible(true);
		return text;
	}

	static String render(String template, PrintDataSource data) {
		StringBuilder out = new StringBuilder();
		String[] lines = template.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			Matcher band = Pattern.compile("\\[(\\w+)\\]").matcher(lines[i].trim());
			if (band.matches()) {
				int end = i + 1;
				while (end < lines.length && !lines[end].trim().equals("[/" + band.group(1) + "]"))
					end++;
				for (int row = 0; row < data.getRowCount(band.group(1)); row++)
					for (int j = i + 1; j < end; j++)
						line(out, lines[j], data, band.group(1), row);
				i = end;
			} else
				line(out, lines[i], data, null, -1);
		}
		return out.toString();
	}

	private static void line(StringBuilder out, String line, PrintDataSource data, String dataset, int row) {
		boolean optional = line.startsWith("?"), filled = false;
		Matcher field = FIELD.matcher(optional ? line.substring(1) : line);
		StringBuilder text = new StringBuilder();
		while (field.find()) {
			String[] name = field.group(1).split("\\.");
			String value = name[0].equals("#") ? String.valueOf(row + 1)
					: name.length == 1 ? data.getIndexedString(dataset, row, 0, name[0])
					: name.length == 3 ? data.getIndexedString(name[0], Integer.parseInt(name[1]), 0, name[2]) : data.getString(name[0], name[1]);
			filled |= !value.isEmpty();
			if (field.group(2) != null)
				value = String.format("%" + field.group(2) + "s", value);
			field.appendReplacement(text, Matcher.quoteReplacement(value));
		}
		field.appendTail(text);
		if (!optional || filled)
			out.append(text).append('\n');
	}
}
