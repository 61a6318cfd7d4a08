package unnamed;

/**
 * How a cashier signs in: chosen by name and surname, or by login.
 */
public enum LoginType {
	NAME_SURNAME, LOGIN
}
