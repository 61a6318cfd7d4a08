package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A promotion rule: what it applies to, when, and its numbers. Rules from the database have a rule
 * type, rules from the XML loyalty file a promotion type.
 */
public abstract class BaseRule {

	protected RecordId ruleId;
	protected int cardType, int1, int2, int3, int4, int5, priority, active;
	protected CurrentDate dateFrom, dateTo, lastUpdate, timeFrom, timeTo;
	protected String name, str1, str2, externalId, code;
	protected DecimalValue promoPrice, number2, number3, number4, minReceipt, minReceiptExcludingGroups,
			minReceiptExcludingPackage, minReceiptExcludingBoth, minPromotedQuantity, maxPromotedQuantity;
	protected RuleType ruleType;
	protected PromoType promoType;
	protected String[] cardMasks;
	protected Set<Integer> activeDays = new HashSet<Integer>();
	protected Set<String> params0 = new LinkedHashSet<String>(), params1 = new LinkedHashSet<String>();
	protected Set<String> productCodes = new LinkedHashSet<String>(), ignoredCodes = new LinkedHashSet<String>();
	protected List<RuleParam> params = new ArrayList<RuleParam>();
	protected List<RuleProduct> products = new ArrayList<RuleProduct>();
	protected List<PriceBand> priceBands = new ArrayList<PriceBand>();

	/** The rule type of a "Type" code (1 for the first constant); null for an unknown code. */
	static RuleType toRuleType(Integer code) {
		RuleType[] types = RuleType.values();
		// Codes are 1-based: code 1 gives the first constant. Null, 0, a negative code or one past
		// the last gives null.
		return code == null || code < 1 || code > types.length ? null : types[code - 1];
	}

	/** Products are keyed by their code in the rules of the XML file, by their id in the database's. */
	boolean useProductCodes() {
		// Only XML rules carry a promotion type, so its presence marks which key the products use.
		return promoType != null;
	}

	/** The first parameter of the type, or null. */
	RuleParam findParam(int type) {
		// Scans in list order, so a later parameter of the same type is never returned.
		for (RuleParam param : params)
			if (param.getType() == type)
				return param;
		return null;
	}

	public boolean isApplicable(RuleType type, ArrayList<String> types) {
		// Accepts every type and every list.
		return true;
	}
}
