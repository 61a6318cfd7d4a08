/*
 * Wraps a java.util.logging logger and puts a fixed prefix before each message; Loggers.withPrefix
 * reads the package-private getters to build a logger on the same target whose prefix extends this
 * one.
 */
package unnamed;

import java.util.logging.Level;

/**
 * The program's log (java.util.logging), its lines starting with an optional prefix.
 */
public class Logger {

	private final java.util.logging.Logger target;
	private final String prefix;

	public Logger(java.util.logging.Logger target, String prefix) {
		this.target = target;
		this.prefix = prefix;
	}

	public void log(Level level, String message) {
		target.log(level, prefix + message);
	}

	public void log(Level level, String message, Throwable error) {
		target.log(level, prefix + message, error);
	}

	String getPrefix() {
		return prefix;
	}

	java.util.logging.Logger getTarget() {
		return target;
	}
}
