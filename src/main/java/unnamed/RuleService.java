package unnamed;

/**
 * The loyalty data of a source: its value (points) and its imported rule records.
 */
public interface RuleService {

	/**
	 * The customer's points in the source with this id.
	 */
	DecimalValue getValue(String id);

	DataList getRules(String id);
}
