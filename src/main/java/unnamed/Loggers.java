package unnamed;

/**
 * Creates loggers.
 */
public class Loggers {

	/** A logger writing to the same log as the given one, each line behind "[prefix] ". */
	public static Logger withPrefix(String prefix, Logger logger) {
		// Prefixes nest: "a" over a logger with "[b] " gives "[b] [a] " before each line.
		return new Logger(logger.getTarget(), logger.getPrefix() + "[" + prefix + "] ");
	}
}
