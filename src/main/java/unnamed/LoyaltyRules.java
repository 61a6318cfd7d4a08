package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The loyalty program's rules: the provider of the program the settings name, with the rules
 * imported into the database, and the rules of the XML loyalty file.
 */
public class LoyaltyRules {

	/**
	 * Index 0 is a placeholder so that days 1 to 7 index directly: 1 is "pn", 7 is "nd".
	 */
	private static final String[] DAYS = { "", "pn", "wt", "śr", "cz", "pt", "so", "nd" };

	private LoyaltyRules() {
	}

	/**
	 * The default loyalty provider of the program (null for none): its source is the program, its
	 * rules and points are kept under the id Loyalty_SourceId (default "1"), its logo is in the
	 * folder Loyalty_LogoFolder (default "logo").
	 */
	public static RuleProvider createProvider(LoyaltyProgram program, Configuration configuration, DbAccess db, Settings settings, Logger logger) {
		// NONE gives no provider, so callers must handle null.
		if (program == LoyaltyProgram.NONE)
			return null;
		String id = configuration.getString("Loyalty_SourceId", "1");
		LoyaltySource source = new LoyaltySource() {
			@Override
			public String getCode() {
				return program.name();
			}

			@Override
			public String getId() {
				return id;
			}
		};
		// The folder is resolved against the working directory and passed on as a file: URL.
		String url = new File(configuration.getString("Loyalty_LogoFolder", "logo")).getAbsoluteFile().toURI().toString();
		return new DefaultLoyaltyProvider(source, program.toString(), url, new DbRuleService(db), settings, logger);
	}

	/** The rules of the XML loyalty file: each element under the root is one rule, named after its PromoType. */
	static List<BaseRule> readXml(File file, Logger logger) throws ConfigException, NoSuchFieldException {
		ConfigNode root;
		try {
			root = new DomNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new ConfigException("Nie można odczytać pliku " + file + ": " + e.getMessage(), e);
		}
		List<BaseRule> rules = new ArrayList<BaseRule>();
		for (ConfigNode section : root.getChildren()) {
			PromoType type;
			try {
				// The element name must match a PromoType constant exactly, case included; one
				// unknown name rejects the whole file.
				type = PromoType.valueOf(section.getName());
			} catch (IllegalArgumentException e) {
				throw new ConfigException("Nieznany rodzaj promocji: " + section.getName(), e);
			}
			// Rules are numbered from 1 in file order.
			rules.add(new PromotionRule(section, rules.size() + 1, type, logger));
		}
		return rules;
	}

	/**
	 * The rows of the view: the provider's rules, then those of the XML file (when one is named).
	 * Columns: code, name, type, validity, hours, weekdays, products, source.
	 */
	public static List<Object[]> rows(RuleProvider provider, String xmlFile, Logger logger) throws Exception {
		List<Object[]> rows = new ArrayList<Object[]>();
		DataList records = provider.getRules();
		for (int i = 0; i < records.size(); i++)
			rows.add(row(PromotionRule.fromData((DataRecord) records.get(i)), "baza"));
		// An empty name skips the XML file; xmlFile must not be null.
		if (!xmlFile.isEmpty())
			for (BaseRule rule : readXml(new File(xmlFile), logger))
				rows.add(row(rule, "XML"));
		return rows;
	}

	private static Object[] row(BaseRule rule, String source) {
		List<String> products = new ArrayList<String>();
		for (RuleProduct product : rule.products)
			products.add(product.getCode() != null ? product.getCode() : product.getProduct().asString());
		String text = String.join(", ", products);
		if (!rule.ignoredCodes.isEmpty())
			text += " (bez: " + String.join(", ", rule.ignoredCodes) + ")";
		List<String> days = new ArrayList<String>();
		// The TreeSet sorts the days and drops duplicates; days outside 1 to 7 are shown as their
		// number.
		for (int day : new TreeSet<Integer>(rule.activeDays))
			days.add(day >= 1 && day <= 7 ? DAYS[day] : String.valueOf(day));
		// ruleType is shown when set, otherwise promoType.
		return new Object[] { rule.code, rule.name, rule.ruleType != null ? rule.ruleType : rule.promoType,
				range(rule.dateFrom, rule.dateTo, "yyyy-MM-dd HH:mm"), range(rule.timeFrom, rule.timeTo, "HH:mm"),
				String.join(", ", days), text, source };
	}

	/** "from – to", either side empty when not set; empty when neither is. */
	private static String range(CurrentDate from, CurrentDate to, String pattern) {
		// With only to set, the text starts with " – "; with only from set, it ends with it.
		return from == null && to == null ? "" : (from == null ? "" : from.format(pattern)) + " – " + (to == null ? "" : to.format(pattern));
	}
}
