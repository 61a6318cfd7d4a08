/*
 * Builds and owns the main frame. Its menu bar comes from the non-blank, non-comment lines of the
 * operations.txt resource, passed to OperationMenu.build together with Operations::actionFor. A
 * status label sits at the bottom, and the backward focus keys come from the MiniMarket key
 * definitions. The constructor reads the configuration through AppContext, so it needs an opened
 * context. Closing the window calls AppContext.shutdown, which in turn calls close here. Card
 * swipes arrive as MsrListener callbacks and are shown on the status line.
 */
package pl.com.galnolix.pcpos7.application.main;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

import pl.com.galnolix.keyboard.KeyStroke;
import pl.com.galnolix.minimarket.application.MiniMarketKeyDef;

import unnamed.MsrListener;
import unnamed.OperationMenu;

/**
 * The main window: a frame titled by the program type, its menu built from the operation lines of
 * operations.txt, and a status line, which shows the tracks of a card swiped through the card
 * reader. Closing it shuts the program down.
 */
public class MainController implements MsrListener {

	private final JFrame frame;
	/**
	 * Holds a single space rather than empty text, so the label keeps a line's height before any
	 * status is set.
	 */
	private final JLabel statusLine = new JLabel(" ");

	MainController(ApplicationType type) {
		frame = new JFrame(type.toString());
		// Swing does not close the frame itself. The listener below calls AppContext.shutdown,
		// which disposes this frame through close along with the rest of the context.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				AppContext.shutdown();
			}
		});
		frame.setJMenuBar(OperationMenu.build(readOperationLines(), Operations::actionFor));
		frame.getContentPane().add(statusLine, BorderLayout.SOUTH);
		// Replaces the frame's backward traversal keys with the btnFocusCycleBack strokes,
		// converted to AWT strokes. If the definition has no strokes, the frame has no backward
		// key.
		Set<AWTKeyStroke> back = new HashSet<AWTKeyStroke>();
		for (KeyStroke stroke : MiniMarketKeyDef.btnFocusCycleBack.getKeyStrokes())
			back.add(stroke.toAWTKeyStroke());
		frame.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, back);
		frame.setSize(AppContext.getConfiguration().getParameters().getWidthSetting(), AppContext.getConfiguration().getParameters().getHeightSetting());
	}

	/**
	 * Reads operations.txt from this class's package as UTF-8 and drops blank lines and lines
	 * starting with "#". An IOException is rethrown unchecked, so the frame cannot be built
	 * without the list.
	 */
	private static List<String> readOperationLines() {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				MainController.class.getResourceAsStream("operations.txt"), StandardCharsets.UTF_8))) {
			return in.lines().filter(l -> !l.isBlank() && !l.startsWith("#")).collect(Collectors.toList());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void show() {
		frame.setVisible(true);
	}

	public JFrame getFrame() {
		return frame;
	}

	public void setStatus(String text) {
		statusLine.setText(text);
	}

	@Override
	public void onTracksRead(String track1, String track2, String track3, String track4) {
		// Joins only the non-empty tracks with " | ". For example, tracks "A", "", "B", "" give "A
		// | B", with no doubled separator.
		String tracks = Stream.of(track1, track2, track3, track4).filter(t -> !t.isEmpty()).collect(Collectors.joining(" | "));
		// invokeLater queues the label change on the event dispatch thread, whatever thread the
		// reader calls from.
		EventQueue.invokeLater(() -> setStatus("Odczytano kartę: " + tracks));
	}

	void close() {
		frame.dispose();
	}
}
