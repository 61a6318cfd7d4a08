/*
 * Turns keystrokes from a card reader that types like a keyboard into track strings. Each AWT key
 * event goes to handleKey first. A press of a prefix character starts a swipe, released characters
 * fill the current track, and each suffix closes a track. After trackCount tracks the data is
 * trimmed and passed to a new thread if any listener is registered. Events the swipe logic leaves
 * alone go to the optional KeyEventHandler together with the focus owner. Swipes are read only
 * between enableMsr and disableMsr.
 */
package pl.com.galnolix.keyboard;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.logging.Level;

import unnamed.Configuration;
import unnamed.Logger;
import unnamed.Loggers;
import unnamed.MsrDevice;
import unnamed.MsrListener;

public class KeyboardMsrReader implements MsrDevice, KeyboardDevice {

    private final KeyboardFocusManager focusManager;
    private final Logger logger;
    private KeyEventHandler handler = null;
    private ArrayList<MsrListener> listeners = new ArrayList<MsrListener>();
    /**
     * While true, handleKey consumes every event until the last track closes or the swipe times
     * out.
     */
    private boolean reading = false;
    private long trackStartTime = 0;
    private boolean enabled = false;
    private int trackIndex = 0;
    private String[] tracks;
    // Opcje sterujące
    private int trackCount = 3;
    /**
     * Each character is its own prefix, so any one of them starts a swipe; suffixes work the same
     * way for closing a track.
     */
    private String prefixes = "%;";
    private String suffixes = "?";
    private int timeoutMs = 3000;

    public KeyboardMsrReader(KeyboardFocusManager focusManager, Configuration configuration, Logger logger) {

        clearKeyEventHandler();

        this.focusManager = focusManager;
        this.logger = Loggers.withPrefix("MSR", logger);

        trackCount = configuration.getInt("Keyboard_TrackCount", 3);
        prefixes = configuration.getString("Keyboard_Prefixes", "%;");
        suffixes = configuration.getString("Keyboard_Suffixes", "?");
        timeoutMs = configuration.getInt("Keyboard_TimeoutMs", 3000);
    }

    @Override
    public void clearKeyEventHandler() {
        handler = null;
    }

    @Override
    public void setKeyEventHandler(KeyEventHandler handler) {
        clearKeyEventHandler();
        this.handler = handler;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (handleKey(e)) {
            return true;
        }
        // With no handler set, a key the reader leaves alone is reported as not consumed.
        return handler == null ? false : handler.handleKeyEvent(e, focusManager.getFocusOwner());
    }

    private boolean handleKey(KeyEvent e) {
        if (!enabled) {
            return false;
        }

        if (reading) {
            // A swipe older than timeoutMs is dropped, and this key is handled as if no swipe were
            // being read: a prefix starts a new swipe, any other key goes on to normal handling.
            // Example: a start at 1000 ms with the 3000 ms default expires after 4000 ms.
            if (System.currentTimeMillis() > (trackStartTime + timeoutMs)) {
                reading = false;
                resetTracks();
                return handleKey(e);
            }

            // Only releases that carry a character are stored, so each character lands once;
            // presses and other events are still swallowed by the return below.
            if ((e.getID() == KeyEvent.KEY_RELEASED) && (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)) {
                tracks[trackIndex] += e.getKeyChar();
                // The suffix is stored before the track closes. With the defaults, "%B12?", ";34?"
                // and ";56?" fill three tracks and the third suffix ends the swipe.
                if (suffixes.indexOf(e.getKeyChar()) != -1) {//wszystkie suffix w jednym heh :)
                    trackIndex++;
                    if (trackIndex >= trackCount) {
                        // Tracks are trimmed before the hand-off. resetTracks then makes a new
                        // array, so the one given to the thread isn't changed by the next swipe.
                        cleanTrackData();
                        startMsrThread();
                        reading = false;
                        resetTracks();
                    }
                }
            }

            return true;
        } else {
            // The prefix's own release arrives while reading and, if it carries the character, is
            // stored; so tracks start with a prefix that cleanTrackData removes.
            if (e.getID() == KeyEvent.KEY_PRESSED) {
                if (prefixes.indexOf(e.getKeyChar()) != -1) {
                    reading = true;
                    resetTracks();
                    trackStartTime = System.currentTimeMillis();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Logs only track lengths. Then, for each prefix character in order, it drops one leading
     * character if the track starts with it, and does the same for one trailing character per
     * matching suffix: "%B12?" becomes "B12".
     */
    private void cleanTrackData() {
        if (logger != null) {
            for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
                String track = tracks[trackIndex];
                // zawartość ścieżek karty nie trafia do logu
                logger.log(Level.FINEST, String.format("Track%d: %d chars", trackIndex + 1, track.length()));
            }
        }
        for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
            for (int prefixIndex = 0; prefixIndex < prefixes.length(); prefixIndex++) {
                if (tracks[trackIndex].startsWith(prefixes.substring(prefixIndex, prefixIndex + 1))) {
                    tracks[trackIndex] = tracks[trackIndex].substring(1);
                }
            }
            for (int suffixIndex = 0; suffixIndex < suffixes.length(); suffixIndex++) {
                if (tracks[trackIndex].endsWith(suffixes.substring(suffixIndex, suffixIndex + 1))) {
                    tracks[trackIndex] = tracks[trackIndex].substring(0, tracks[trackIndex].length() - 1);
                }
            }
        }
    }

    /**
     * No thread is started when no listener is registered.
     */
    private void startMsrThread() {
        if (listeners.size() != 0) {
            Thread thread = new Thread(new MsrRunnable(this, tracks));
            thread.setName("TProgrammableKeyboard.TMsrRunnable");
            thread.start();
        }
    }

    private void resetTracks() {
        trackIndex = 0;
        tracks = new String[trackCount];
        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            tracks[trackIndex] = "";
        }
    }

    @Override
    public void enableMsr() {
        enabled = true;
        // Drops any half-read swipe left from before disableMsr.
        reading = false;
        resetTracks();
    }

    @Override
    public void disableMsr() {
        enabled = false;
    }

    @Override
    public synchronized void addMsrListener(MsrListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeMsrListener(MsrListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void removeAllMsrListeners() {
        listeners.clear();
    }

    /**
     * Runs on the caller's thread under the same lock that add and remove take, so the list can't
     * change mid-loop.
     */
    synchronized final void fireTrackData(String track1, String track2, String track3, String track4) {
        for (MsrListener listener : listeners) {
            listener.onTracksRead(track1, track2, track3, track4);
        }
    }
}
