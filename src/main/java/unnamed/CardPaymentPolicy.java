package unnamed;

/**
 * Whether a payment by card is accepted: never, always, or only with a registered card.
 */
public enum CardPaymentPolicy {
	/**
	 * NO comes first, so ConfigSection.choice by type falls back to it.
	 */
	NO, YES_ALWAYS, YES_REGISTERED_CARDS
}
