package unnamed;

/**
 * Told of each pump whose state or sales changed on the station server.
 */
public interface ServerListener {

	/**
	 * Called once for each changed pump.
	 */
	void pumpChanged(PumpInfo pump);
}
