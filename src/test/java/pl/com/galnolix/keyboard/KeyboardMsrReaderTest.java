/*
 * Runs the program's keyboard card-reader handling end to end. Each test writes a properties file,
 * launches the program, puts a text field into its main window and types keystrokes on the event
 * thread. Assertions read the status label for the tracks that were read and the field for the
 * characters that got through. Shutdown after each test stops the program so the next launch
 * starts fresh.
 */
package pl.com.galnolix.keyboard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

class KeyboardMsrReaderTest {

	/**
	 * Three tracks. The first test expects the status to list them joined by " | ", without the %
	 * ; ? marks.
	 */
	static final String SWIPE = "%B1234^KOWALSKI/JAN?;1234=5678?;999?";

	@TempDir
	Path dir;
	JTextField field = new JTextField();
	JLabel status;

	@AfterEach
	void shutdown() throws Exception {
		EventQueue.invokeAndWait(AppContext::shutdown);
	}

	/** Starts the program with these settings and puts the text field into its main window. */
	void start(String settings) throws Exception {
		Path config = dir.resolve("mm.properties");
		// An in-memory H2 database leaves no files behind. The settings follow the URL line and
		// must each end with a newline.
		Files.writeString(config, "Database_Url=jdbc:h2:mem:\n" + settings);
		AppContext.launch(config.toString(), true, ApplicationType.MiniMarket);
		JFrame frame = AppContext.getMainController().getFrame();
		// Takes the component at SOUTH of the content pane's BorderLayout as the status label. The
		// cast fails if that layout or component differs.
		status = (JLabel) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
		frame.getContentPane().add(field, BorderLayout.CENTER);
	}

	/** Types each character into the field as a key press, key typed and key release. */
	void type(String text) throws Exception {
		// Runs on the event thread, so every event of the text is handled in order before the call
		// returns.
		EventQueue.invokeAndWait(() -> {
			for (char c : text.toCharArray()) {
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UNDEFINED, c));
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			}
		});
	}

	String statusAfterSwipe() throws Exception {
		// Polls up to 100 times at 50 ms, about 5 seconds, until the label is not blank; the empty
		// invokeAndWait lets queued events run first. A status of " " counts as blank.
		for (int i = 0; i < 100 && status.getText().isBlank(); i++) {
			Thread.sleep(50);
			EventQueue.invokeAndWait(() -> { });
		}
		return status.getText();
	}

	@Test
	void swipeShowsItsTracksAndNoKeyReachesTheField() throws Exception {
		start("CardReader=true\n");
		type(SWIPE);
		assertEquals("Odczytano kartę: B1234^KOWALSKI/JAN | 1234=5678 | 999", statusAfterSwipe());
		// The swipe's characters are kept out of the field, while the later ordinary typing
		// reaches it.
		assertEquals("", field.getText());
		type("ab");
		assertEquals("ab", field.getText());
	}

	@Test
	void unfinishedSwipeTimesOutAndTypingGoesOn() throws Exception {
		start("CardReader=true\nKeyboard_TimeoutMs=100\n");
		// Leaves the second track unterminated. The 300 ms sleep is longer than the 100 ms
		// timeout.
		type("%B12?;34");
		Thread.sleep(300);
		type("ab");
		// Only "ab" is in the field, so the characters of the dropped swipe are not put back.
		assertEquals("ab", field.getText());
		assertEquals(" ", status.getText());
	}

	@Test
	void aSwipeAfterAnUnfinishedOneTimedOutIsRead() throws Exception {
		start("CardReader=true\nKeyboard_TimeoutMs=100\n");
		type("%B12?;34");
		Thread.sleep(300);
		type(SWIPE);
		assertEquals("Odczytano kartę: B1234^KOWALSKI/JAN | 1234=5678 | 999", statusAfterSwipe());
		assertEquals("", field.getText());
	}

	@Test
	void withTheReaderOffASwipeIsOrdinaryInput() throws Exception {
		start("CardReader=true\n");
		EventQueue.invokeAndWait(AppContext::shutdown); // removes the reader
		// The second launch has the reader off, so the whole swipe text arrives unchanged in the
		// field.
		start("CardReader=false\n");
		type(SWIPE);
		assertEquals(SWIPE, field.getText());
	}

	@Test
	void twoTracksCompleteASwipeOfTrackCountTwo() throws Exception {
		start("CardReader=true\nKeyboard_TrackCount=2\n");
		// With a track count of 2, the closing ? of the second track ends the swipe without a
		// third track.
		type("%B12?;34?");
		assertEquals("Odczytano kartę: B12 | 34", statusAfterSwipe());
		assertEquals("", field.getText());
	}
}
