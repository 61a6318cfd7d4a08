package unnamed;

/**
 * Receives the tracks of a swiped card (an empty string for a track not read), on the reader's
 * thread.
 */
public interface MsrListener {

	/**
	 * Runs on the reader's thread, so Swing updates must go to the event thread.
	 */
	void onTracksRead(String track1, String track2, String track3, String track4);
}
