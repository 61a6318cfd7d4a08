package unnamed;

/**
 * Base of the loyalty systems (RuleProvider).
 */
public abstract class AbstractLoyaltyProvider {
}
