package unnamed;

/**
 * The model of a receipt refund: reason, lines, receipt lines, payload and the checks' results.
 */
public interface RefundModelSource {

	TextHolder getTextHolder();

	ItemsHolder getItemsHolder();

	CheckResultsHolder getCheckResults();

	ValueSource getValueHolder();

	/**
	 * The receipt lines that the refund is made from.
	 */
	RecordListSource getRecordListSource();
}
