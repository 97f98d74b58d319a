/*
 * Tests DftSchedulingService on the TestDb database: departments filtered by a system property,
 * open orders of a department or line, product notes, and printing into a host table. Each test
 * wipes the database and stores three departments, one product, and in G1 two status-0 lines plus
 * one status-1 line. Tests call activateService before querying, and teardown deactivates it and
 * clears the allowed-groups property. group() and line() are package-visible because
 * FailureServiceTest builds its data with them.
 */
package com.pelladex.scheduling.data.inner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelladex.scheduling.data.model.BillNote;
import com.pelladex.scheduling.data.model.Item;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.ProdOrder;
import com.pelladex.scheduling.data.model.ProdOrderExtraData;
import com.pelladex.scheduling.data.model.ProdOrderPhase;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchedulingServiceTest {

	private final DftSchedulingService service = new DftSchedulingService();
	private final LineGroup g1 = group("G1"), g2 = group("G2"), g3 = group("G3");
	private final Line l1 = line("L1", g1, 0), l2 = line("L2", g1, 0), off = line("L3", g1, 1);
	private final Item product = new Item();
	/**
	 * One counter hands out ids to orders, their extra data and their phases, so every id within a
	 * test is distinct.
	 */
	private long ids;

	static LineGroup group(String code) {
		LineGroup g = new LineGroup();
		g.setCode(code);
		g.setDescription("Reparto " + code);
		return g;
	}

	static Line line(String code, LineGroup group, int status) {
		Line l = new Line();
		l.setCode(code);
		l.setDescription("Linea " + code);
		l.setGroup(group);
		l.setStatus(status);
		return l;
	}

	/**
	 * An order with one phase on each line given; closed null means no extra data.
	 */
	private ProdOrder order(int numord, LocalDateTime start, boolean timeKnown, String closed, Line... lines) {
		ProdOrder po = new ProdOrder();
		po.setId(++ids);
		po.setNumord(numord);
		po.setAnnord(86);
		po.setTipord("A");
		po.setProduct(product);
		po.setQuantity(BigDecimal.TEN);
		po.setStartDate(start.toLocalDate());
		po.setStartTime(timeKnown ? start.toLocalTime() : null);
		if (closed != null) {
			ProdOrderExtraData extra = new ProdOrderExtraData();
			// The extra data takes the order's own id, since ids has not moved since the order
			// drew it.
			extra.setId(ids);
			extra.setClosed(closed);
			po.setExtraData(extra);
			// Extra data is stored before the order and phases after it, so each row a later one
			// refers to already exists.
			TestDb.persist(extra);
		}
		TestDb.persist(po);
		for (Line l : lines) {
			ProdOrderPhase phase = new ProdOrderPhase();
			phase.setId(++ids);
			phase.setOrder(po);
			phase.setPropTool(l);
			TestDb.persist(phase);
		}
		return po;
	}

	@BeforeEach
	void data() {
		TestDb.clear();
		product.setCode("P1");
		product.setDescription("Prodotto");
		TestDb.persist(g1, g2, g3, l1, l2, off, product);
		service.dbService = TestDb.DB;
	}

	@AfterEach
	void close() {
		service.deactivateService();
		System.clearProperty("com.pelladex.scheduling.allowedlinesgroup");
	}

	private static List<Integer> numbers(List<ProdOrder> orders) {
		return orders.stream().map(ProdOrder::getNumord).collect(Collectors.toList());
	}

	@Test
	void departmentsAreFilteredByTheAllowedGroups() {
		service.activateService();
		assertEquals(List.of("G1", "G2", "G3"), service.getGroups().stream().map(LineGroup::getCode).collect(Collectors.toList()));
		// The property is set after activation yet applies at the next getGroups call, and the
		// result stays in code order whatever order the property lists.
		System.setProperty("com.pelladex.scheduling.allowedlinesgroup", "G3,G1");
		assertEquals(List.of("G1", "G3"), service.getGroups().stream().map(LineGroup::getCode).collect(Collectors.toList()));
	}

	@Test
	void openOrdersOfTheActiveLinesOnceEachSortedByStart() {
		order(1, LocalDateTime.of(2026, 1, 10, 8, 0), true, "N", l1, l2);
		order(2, LocalDateTime.of(2026, 1, 9, 14, 0), false, "N", l2);
		order(3, LocalDateTime.of(2026, 1, 1, 8, 0), true, "S", l1);
		order(4, LocalDateTime.of(2026, 1, 1, 8, 0), true, "N", off);
		order(5, LocalDateTime.of(2026, 1, 1, 8, 0), true, null, l1);
		service.activateService();
		LineGroup department = service.getGroups().get(0);

		List<ProdOrder> all = service.getOrders(department, null);
		// Order 1 sits on two lines yet appears once; order 2 has no time, so it starts at
		// midnight on 9 January, ahead of order 1; orders 3 (closed S), 4 (only on the status-1
		// line) and 5 (no extra data) are left out.
		assertEquals(List.of(2, 1), numbers(all));
		assertEquals(LocalDateTime.of(2026, 1, 9, 0, 0), all.get(0).getStartDateTime());
		// An unsaved Line carrying only the code L1 is enough to select order 1, and order 2 on L2
		// drops out.
		assertEquals(List.of(1), numbers(service.getOrders(department, line("L1", null, 0))));
	}

	@Test
	void ordersAreReadAgainAfterTheDatabaseChanges() {
		order(1, LocalDateTime.of(2026, 1, 10, 8, 0), true, "N", l1);
		service.activateService();
		LineGroup department = service.getGroups().get(0);
		assertEquals(List.of(1), numbers(service.getOrders(department, null)));
		// Closing every order with a native update must show in the next read, so the service
		// cannot answer from orders read earlier.
		TestDb.inTx(em -> em.createNativeQuery("UPDATE PRODORDEREXTRADATA SET CLOSED = 'S'").executeUpdate());
		assertEquals(List.of(), numbers(service.getOrders(department, null)));
	}

	@Test
	void notesOfAProduct() {
		BillNote first = new BillNote(), second = new BillNote(), other = new BillNote();
		first.setId(1);
		first.setItem("P1");
		first.setNote("prima");
		second.setId(2);
		second.setItem("P1");
		second.setNote("seconda");
		other.setId(3);
		other.setItem("P2");
		other.setNote("altro");
		// The notes are stored out of order; P1's come back by id and P2's note is left out.
		TestDb.persist(second, other, first);
		service.activateService();
		assertEquals(List.of("prima", "seconda"),
				service.getNotes(product).stream().map(BillNote::getNote).collect(Collectors.toList()));
	}

	@Test
	void printCallsTheHostProgramWithTheOrderKey() {
		// Emptying the table first leaves only the row this print call writes.
		TestDb.inTx(em -> em.createNativeQuery("DELETE FROM SAGAPGM.PRINTED").executeUpdate());
		ProdOrder po = new ProdOrder();
		po.setNumord(42);
		po.setAnnord(7);
		po.setTipord("A");
		service.activateService();
		service.print(po);
		// The order is never persisted; the expected key joins number 42 padded to five digits,
		// year 7 padded to two, and type A.
		assertEquals(List.of("0004207A"), TestDb.sql("SELECT ORDERKEY FROM SAGAPGM.PRINTED"));
	}
}
