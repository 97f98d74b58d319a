package com.pelladex.scheduling.data.inner;

import com.pelladex.common.db.DftDBManager;
import com.pelladex.common.db.IDBManager;

import jakarta.persistence.EntityManager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.e4.core.services.events.IEventBroker;

import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.sessions.Session;

/**
 * Test data on the stand-in database (stubs/mariadb.sh), reached as the services reach it.
 */
final class TestDb {

	static final DftDBManager DB = new DftDBManager();

	private TestDb() {
	}

	/**
	 * Each call opens its own entity manager and commits only if work returns normally. An
	 * exception skips the commit, and the manager is closed either way.
	 */
	static <R> R inTx(Function<EntityManager, R> work) {
		EntityManager em = DB.getEntityManager(IDBManager.DBType.DB2, TestDb.class.getClassLoader());
		try {
			em.getTransaction().begin();
			R result = work.apply(em);
			em.getTransaction().commit();
			return result;
		} finally {
			em.close();
		}
	}

	/**
	 * Empties every table of the persistence unit.
	 */
	static void clear() {
		inTx(em -> {
			// Foreign key checks are off so the tables can be emptied in whatever order the
			// descriptors come, even when rows still reference each other.
			em.createNativeQuery("SET FOREIGN_KEY_CHECKS=0").executeUpdate();
			// Aggregate descriptors have no table of their own, so they are skipped.
			for (ClassDescriptor d : em.unwrap(Session.class).getDescriptors().values())
				if (!d.isAggregateDescriptor())
					em.createNativeQuery("DELETE FROM " + d.getTableName()).executeUpdate();
			// Turned back on inside the same transaction, so later work on this connection checks
			// keys again.
			em.createNativeQuery("SET FOREIGN_KEY_CHECKS=1").executeUpdate();
			return null;
		});
		// Done after the commit, so cached entities do not outlive their deleted rows.
		evict();
	}

	/**
	 * Stores the entities; the shared cache is emptied so that they are read back from the tables,
	 * with their relations, as rows written by other programs are.
	 */
	static void persist(Object... entities) {
		inTx(em -> {
			for (Object e : entities)
				em.persist(e);
			return null;
		});
		evict();
	}

	static void evict() {
		DftDBManager.getFactory(DftDBManager.UNIT, IDBManager.DBType.DB2, TestDb.class.getClassLoader()).getCache().evictAll();
	}

	static List<?> sql(String query) {
		return inTx(em -> em.createNativeQuery(query).getResultList());
	}

	/**
	 * An event broker that keeps "topic data" of each event sent.
	 */
	static IEventBroker broker(List<String> sent) {
		// Every interface method, whatever its name, is recorded as its first two arguments joined
		// by a space. For example, topic "a/b" with data 42 gives "a/b 42".
		return (IEventBroker) Proxy.newProxyInstance(TestDb.class.getClassLoader(), new Class<?>[] { IEventBroker.class },
				(proxy, method, args) -> sent.add(args[0] + " " + args[1]));
	}

	/**
	 * Stores the lookup rows B and A and checks that the service gives them back in code order.
	 */
	static <T> void assertInCodeOrder(Class<T> table, Supplier<List<T>> service) throws ReflectiveOperationException {
		List<Object> rows = new ArrayList<>();
		// B is stored before A so that insertion order differs from code order, and a service
		// returning rows as stored fails the check.
		for (String code : List.of("B", "A")) {
			T row = table.getDeclaredConstructor().newInstance();
			table.getMethod("setCode", String.class).invoke(row, code);
			rows.add(row);
		}
		persist(rows.toArray());
		List<Object> codes = new ArrayList<>();
		for (T row : service.get())
			codes.add(table.getMethod("getCode").invoke(row));
		assertEquals(List.of("A", "B"), codes, table.getSimpleName());
	}
}
