/*
 * Tests how BaseRule objects are built from nested records by PromotionRule.fromData and from an
 * XML file by LoyaltyRules.readXml, and how isApplicable decides. Records are MutableRecord maps
 * filled from alternating key and value arguments, with nested lists of records for Params and
 * Products. Decimal expectations go through the same converter the rules use, so equality compares
 * DecimalValue objects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PromotionRuleTest {

	/**
	 * Arguments alternate key and value; keys must be Strings, and an odd count throws
	 * ArrayIndexOutOfBoundsException at the last key.
	 */
	private static MutableRecord record(Object... pairs) {
		MutableRecord record = new MutableRecord();
		for (int i = 0; i < pairs.length; i += 2)
			record.put((String) pairs[i], pairs[i + 1]);
		return record;
	}

	private static DecimalValue d(String text) {
		return DecimalConverter.valueOf(text);
	}

	@Test
	void fullRecord() {
		// Type 13 gives Regula_Rabat_na_najtansze; the two ParamType 0 and 1 records fill params0
		// and params1.
		BaseRule rule = PromotionRule.fromData(record("Number1", 4.5, "Type", 13, "ExternalId", "P1001",
				"Params", List.of(record("ParamType", 0, "Param1", 5), record("ParamType", 1, "Param1", 6),
						record("ParamType", 30, "Param2", "07:30"), record("ParamType", 31, "Param2", "12:00"),
						record("ParamType", 32, "Param2", "1100000"), record("ParamType", 205, "Param1", 1),
						record("ParamType", 40, "Param1", null, "Param2", null)),
				"Products", List.of(record("ProductId", 11, "productcode", "MLEKO", "Type", 1, "quantity", 2, "price", 5),
						record("ProductId", 11, "productcode", "MLEKO", "Type", 0, "quantity", 3, "price", 4),
						record("ProductId", 12, "productcode", "SER", "Type", 0))));
		assertEquals(d("4.5"), rule.promoPrice);
		assertEquals(RuleType.Regula_Rabat_na_najtansze, rule.ruleType);
		// "P1001" becomes "1001"; elsewhere "L9" becomes "9" while "X77" is kept whole.
		assertEquals("1001", rule.code);
		assertEquals(Set.of("5"), rule.params0);
		assertEquals(Set.of("6"), rule.params1);
		assertEquals("07:30-12:00", rule.timeFrom.format("HH:mm-") + rule.timeTo.format("HH:mm"));
		assertEquals(Set.of(1, 2), rule.activeDays);
		// Of the seven param records only one stays in params.
		assertEquals(1, rule.params.size());
		assertEquals(2, rule.products.size());
		// Both records for ProductId 11 merge into one product with status 2, quantity 3 from the
		// Type 0 record and price 5 from the Type 1 record.
		RuleProduct merged = rule.products.get(0);
		assertEquals(2, merged.getStatus());
		assertEquals(d("3"), merged.getQuantity());
		assertEquals(d("5"), merged.getPrice());
		// Codes come from ProductId, not from productcode.
		assertEquals(Set.of("11", "12"), rule.productCodes);
	}

	@Test
	void couponExcludesTypeTwoAndTakesCentralCode() {
		// CentrRuleId wins over ExternalId for the code, and the Type 2 product goes to
		// ignoredCodes instead of products.
		BaseRule rule = PromotionRule.fromData(record("Type", 6, "ExternalId", "X77", "CentrRuleId", 4242,
				"Products", List.of(record("ProductId", 21, "Type", 2), record("ProductId", 22, "Type", 0))));
		assertEquals("4242", rule.code);
		assertEquals(Set.of("21"), rule.ignoredCodes);
		assertEquals(1, rule.products.size());
		// Without a day parameter all seven days are active.
		assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7), rule.activeDays);
		assertEquals("X77", PromotionRule.fromData(record("ExternalId", "X77")).code);
		assertEquals("9", PromotionRule.fromData(record("ExternalId", "L9")).code);
	}

	@Test
	void mixBuildsPriceBands() {
		// The param record 1000 with "1|5" defines one band; only product A refers to it through
		// Param1.
		BaseRule rule = PromotionRule.fromData(record("Type", 18, "Params", List.of(record("ParamType", 1000, "Param2", "1|5")),
				"Products", List.of(record("ProductId", 1, "productcode", "A", "Type", 0, "quantity", 2, "Param1", 1000),
						record("ProductId", 2, "productcode", "B", "Type", 0, "quantity", 1, "Param1", 1001))));
		assertEquals(1, rule.priceBands.size());
		PriceBand band = rule.priceBands.get(0);
		assertEquals(d("1"), band.getFrom());
		assertEquals(d("2"), band.getAmountForCode("A"));
		// Lookup by product code is case-sensitive, and B, which names 1001, has no amount in this
		// band.
		assertNull(band.getAmountForCode("a"));
		assertNull(band.getAmountForCode("B"));
	}

	@Test
	void xmlSections(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("promocje.xml");
		// Code 590 appears twice in the first section.
		Files.writeString(file, "<Promocje><PromocjaCenowa><Nazwa>Kawa</Nazwa><Warunki><DataOd>2025-01-01</DataOd><GodzinaOd>08:00</GodzinaOd>"
				+ "<DataDo>2025-12-31</DataDo><GodzinaDo>20:00</GodzinaDo><KodyKreskowe><Kod>590</Kod><Kod>591</Kod><Kod>590</Kod></KodyKreskowe>"
				+ "<MaskaKartyKlienta>29*;30*</MaskaKartyKlienta><MinimalnaWartośćParagonu>50</MinimalnaWartośćParagonu></Warunki>"
				+ "<Akcja><CenaPromocyjna>9,99</CenaPromocyjna></Akcja></PromocjaCenowa>"
				+ "<PromocjaCenowaPakietowa><Nazwa>3 za 2</Nazwa><Warunki><DataOd>2025-02-01</DataOd><GodzinaOd>00:00</GodzinaOd><DataDo>2025-02-28</DataDo>"
				+ "<GodzinaDo>23:59</GodzinaDo><KodyKreskowe><Kod>600</Kod></KodyKreskowe><IlośćWPakiecie>3</IlośćWPakiecie></Warunki><Akcja>"
				+ "<CenaPromocyjna>0</CenaPromocyjna><IlośćPromowanaWPakiecie>1</IlośćPromowanaWPakiecie><PowtarzajDlaWieluPakietów>tak</PowtarzajDlaWieluPakietów>"
				+ "</Akcja></PromocjaCenowaPakietowa></Promocje>");
		List<BaseRule> rules = LoyaltyRules.readXml(file.toFile(), new Logger(java.util.logging.Logger.getLogger("test"), ""));
		BaseRule price = rules.get(0);
		assertEquals(1, price.priority);
		assertEquals("2025-01-01 08:00", price.dateFrom.format("yyyy-MM-dd HH:mm"));
		// The duplicate 590 yields only two products; the card mask splits on ";" and the comma in
		// "9,99" is read as a decimal point.
		assertEquals(2, price.products.size());
		assertArrayEquals(new String[] { "29*", "30*" }, price.cardMasks);
		assertEquals(d("50"), price.minReceipt);
		assertEquals(d("9.99"), price.promoPrice);
		assertEquals(2, price.int3);
		BaseRule pack = rules.get(1);
		assertEquals(PromoType.PromocjaCenowaPakietowa, pack.promoType);
		// The package section maps package quantity 3 to int1 and promoted quantity 1 to int2.
		assertEquals(3, pack.int1);
		assertEquals(1, pack.int2);
		assertEquals(1, pack.int3);
	}

	@Test
	void applicability() {
		// A rule with a ParamType 205 record and a ParamType 200 record carrying "LOJ".
		BaseRule rule = PromotionRule.fromData(record("Params", List.of(record("ParamType", 205, "Param1", 1), record("ParamType", 200, "Param2", "LOJ"))));
		// "exception_calculate" and "loj" each pass, the latter matching LOJ regardless of case,
		// while upper-case "EXCEPTION_CALCULATE" beside "X" does not.
		assertTrue(rule.isApplicable(RuleType.Regula_Wielopak, new ArrayList<String>(List.of("exception_calculate"))));
		assertTrue(rule.isApplicable(RuleType.Regula_Wielopak, new ArrayList<String>(List.of("X", "loj"))));
		assertFalse(rule.isApplicable(RuleType.Regula_Wielopak, new ArrayList<String>(List.of("X", "EXCEPTION_CALCULATE"))));
		// The customer-message rule type passes regardless, and a rule without params passes for
		// any list.
		assertTrue(rule.isApplicable(RuleType.Regula_KomunikatDlaKlienta, new ArrayList<String>(List.of("X"))));
		assertTrue(PromotionRule.fromData(record()).isApplicable(RuleType.Regula_Wielopak, new ArrayList<String>(List.of("X"))));
	}
}
