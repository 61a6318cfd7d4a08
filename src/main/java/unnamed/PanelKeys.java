package unnamed;

/**
 * The button panels of the receipt screen whose buttons are settings.
 */
public enum PanelKeys {
	/**
	 * Passed to Parameters.getShortcutButtons and setShortcutButtons to pick a panel's buttons.
	 */
	RcptPanel_BottomLeft, RcptPanel_BottomRight, RcptPanel_CustomerButtons, RcptPanel_NumericButtons,
	RcptPanel_ReceiptItemActions, RcptPanel_ReceiptItemActions_SCO, RcptPanel_SelfService_BottomLeft,
	RcptPanel_SelfService_BottomRight, RcptPanel_SelfService_ShcutBtn, RcptPanel_Side, RcptPanel_Tab
}
