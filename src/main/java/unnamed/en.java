package unnamed;

/**
 * A part of the table view mq (mq.h()); the code names no member of it.
 */
public interface en {
}
