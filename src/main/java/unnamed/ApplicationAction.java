package unnamed;

/**
 * Keys of the main window's operations that are named in code.
 */
public enum ApplicationAction {
	/**
	 * The constant names are the keys themselves, so renaming one changes the key.
	 */
	ContractLists, ExternalOrderAcceptation, InternalOrderAcceptation, InvoiceVATNew, LabelScales,
	NewFormulaDelivery, NewInternalOrder, NewObrotOpakowaniami, NewProductTransferQuick,
	NewPrzesuniecieTowarowPrzecenionych, NewZamowienieZewnetrzne, NewZwrotDoDostawcy,
	NewZwrotDoDostawyWewnetrznej, ObrotOpakowaniamiAcceptation, ProductDiscountedByRuleMplReport,
	ProductDiscountedByRulePCLReport
}
