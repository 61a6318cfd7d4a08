package unnamed;

/**
 * The tabs of the sale screen.
 */
public enum TabKind {
	Tab_Receipt, Tab_Bill, Tab_BarcodeSearch, Tab_ItemList, Tab_Category, Tab_Customer, Tab_CourierPosts,
	Tab_FrozenReceipts, Tab_ReceiptButtons, Tab_Safe, Tab_ShortcutItems, Tab_ShortcutPanels, Tab_SpecialFunctions
}
