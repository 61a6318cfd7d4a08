/*
 * Looks up one product's purchase price in the database and returns it as a decimal, giving zero
 * when the query yields no value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The product's current purchase price (Towary.CenaZakupu).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PurchasePrice {

	public static DecimalValue current(Integer towId, DbSession session, boolean closeSession) throws DbException {
		ArrayList params = SqlUtil.newParams();
		params.add(SqlUtil.param("dId", towId));
		// The named parameter dId carries towId, and closeSession is passed on to the probe
		// unchanged.
		Object price = SqlUtil.probe(session, "select CenaZakupu from Towary where Id = :dId", params, null, closeSession);
		// A null result becomes zero rather than null, so callers always get a number to compute
		// with.
		return price == null ? DecimalConverter.ZERO : DecimalConverter.valueOf((Number) price);
	}
}
