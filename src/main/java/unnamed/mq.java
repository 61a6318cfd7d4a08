package unnamed;

import java.awt.Color;

/**
 * Table-like view combining several interfaces, with id-based ordering, row colours and
 * column lookup by name.
 */
public interface mq extends qco, qcp, qcr, tsl {
	String v();

	mj w();

	/**
	 * Returns an int for the given id; the shown code does not say whether it is a
	 * position.
	 */
	int a(RecordId id);

	RecordId d(int index);

	boolean p();

	boolean r();

	void t();

	void g();

	void a(RecordId[] ids);

	void f(int index);

	void b(RecordId id);

	en h();

	void a(en value);

	void e();

	boolean x();

	mv y();

	void a();

	mx l();

	String m();

	int n();

	int c(String name);

	Color a(int row, int column);

	boolean e(int index);

	boolean q();
}
