package unnamed;

/**
 * A part of the table view mq (mq.l()); the code names no member of it.
 */
public interface mx {
}
