package unnamed;

/**
 * How the cash drawer is connected: none, through the printer, or on a serial port.
 */
public enum CashDrawerMode {
	/**
	 * NONE comes first, so ConfigSection.choice by type falls back to it.
	 */
	NONE, PRINTER, SERIAL_PORT
}
