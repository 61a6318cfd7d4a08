package unnamed;

/**
 * Processes a party's (customer's) data for a printout.
 */
public interface PartyProcessor {
}
