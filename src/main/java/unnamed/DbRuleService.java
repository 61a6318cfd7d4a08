package unnamed;

import java.sql.SQLException;
import java.util.List;

/**
 * The loyalty data imported into the program's database: the points of a source
 * (PunktyLojalnosciowe) and its rule records (RegulyLojalnosciowe), each with its parameters
 * (RegulyParametry, as "Params") and products (RegulyTowary, as "Products"). A failed read throws
 * IllegalStateException.
 */
class DbRuleService implements RuleService {

	private final DbAccess db;

	DbRuleService(DbAccess db) {
		this.db = db;
	}

	/** The source's points; zero when none are stored. */
	@Override
	public DecimalValue getValue(String id) {
		try {
			DataRecord row = db.first("select Punkty from PunktyLojalnosciowe where ZrodloId = ?", id);
			// A source without a row gives ZERO rather than null.
			return row == null ? DecimalConverter.ZERO : DecimalConverter.valueOf(row.getNumber("Punkty"));
		} catch (SQLException e) {
			// The checked SQLException goes out unchecked, with the same message.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	@Override
	public DataList getRules(String id) {
		try {
			// Rules come by Priority, ties broken by RuleId, and the returned list keeps that
			// order.
			List<DataRecord> rules = db.query("select * from RegulyLojalnosciowe where ZrodloId = ? order by Priority, RuleId", id);
			// Each rule costs two more queries. The casts require db.query to return MutableRecord
			// rows, else ClassCastException.
			for (DataRecord rule : rules) {
				Object ruleId = rule.getValue("RuleId");
				((MutableRecord) rule).put("Params", db.query("select ParamType, Param1, Param2 from RegulyParametry where RuleId = ? order by Id", ruleId));
				((MutableRecord) rule).put("Products", db.query("select ProductId, productcode, Type, quantity, price, Param1 from RegulyTowary where RuleId = ? order by Id", ruleId));
			}
			return DataFactory.createList(rules.toArray(new DataRecord[0]));
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
