package pl.com.galnolix.keyboard;

/**
 * Hands the tracks of one swipe to the reader's listeners: the tracks read, padded with empty
 * tracks to four (tracks past the fourth are not handed on).
 */
class MsrRunnable implements Runnable {

	private final KeyboardMsrReader reader;
	private final String[] tracks = { "", "", "", "" };

	MsrRunnable(KeyboardMsrReader reader, String[] tracks) {
		this.reader = reader;
		// At most four tracks are copied, e.g. two tracks fill slots 0 and 1 while slots 2 and 3
		// stay empty strings.
		System.arraycopy(tracks, 0, this.tracks, 0, Math.min(tracks.length, this.tracks.length));
	}

	@Override
	public void run() {
		reader.fireTrackData(tracks[0], tracks[1], tracks[2], tracks[3]);
	}
}
