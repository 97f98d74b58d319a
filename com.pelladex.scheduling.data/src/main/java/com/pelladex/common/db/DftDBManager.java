package com.pelladex.common.db;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.persistence.config.PersistenceUnitProperties;
import org.eclipse.persistence.jpa.PersistenceProvider;
import org.osgi.service.component.annotations.Component;

/**
 * Default implementation of {@link IDBManager}. The connection of each database type is read from
 * the system properties com.pelladex.common.db.&lt;type&gt;.url, .user, .password and .driver;
 * .ddl-generation, when set, is handed to EclipseLink as eclipselink.ddl-generation.
 */
@Component(service = IDBManager.class)
public class DftDBManager implements IDBManager {

	/**
	 * The persistence unit of the data bundle.
	 */
	public static final String UNIT = "main";

	// One factory for each unit and database type, built on first use and shared by every caller.
	private static final Map<String, EntityManagerFactory> factories = new ConcurrentHashMap<>();

	/**
	 * Each call makes a new entity manager from the shared factory of the "main" unit, so the
	 * caller owns it and closes it.
	 */
	@Override
	public EntityManager getEntityManager(DBType type, ClassLoader loader) {
		return getFactory(UNIT, type, loader).createEntityManager();
	}

	/**
	 * The factory of the persistence unit on the database of the given type; the class loader
	 * finds persistence.xml, the entities and the JDBC driver.
	 */
	public static EntityManagerFactory getFactory(String unit, DBType type, ClassLoader loader) {
		// The key joins unit and type, for example "main/DB2". The system properties are read only
		// when that key's factory is built, so later changes to them never reach an existing
		// factory.
		return factories.computeIfAbsent(unit + "/" + type, k -> {
			String prefix = "com.pelladex.common.db." + type + ".";
			Map<String, Object> props = new HashMap<>();
			putSetting(props, PersistenceUnitProperties.JDBC_URL, prefix + "url");
			putSetting(props, PersistenceUnitProperties.JDBC_USER, prefix + "user");
			putSetting(props, PersistenceUnitProperties.JDBC_PASSWORD, prefix + "password");
			putSetting(props, PersistenceUnitProperties.JDBC_DRIVER, prefix + "driver");
			putSetting(props, PersistenceUnitProperties.DDL_GENERATION, prefix + "ddl-generation");
			// The loader of the first caller for a key is the one kept; later callers passing
			// another loader get that same factory.
			props.put(PersistenceUnitProperties.CLASSLOADER, loader);
			return new PersistenceProvider().createEntityManagerFactory(unit, props);
		});
	}

	/**
	 * A property that is not set is left out of the map, so EclipseLink falls back to the value
	 * from persistence.xml, if there is one.
	 */
	private static void putSetting(Map<String, Object> props, String key, String property) {
		String value = System.getProperty(property);
		if (value != null)
			props.put(key, value);
	}

	/**
	 * Runs CALL library.program(?, ...) with the parameters bound in order.
	 */
	@Override
	public void call(DBType type, ProgramDefinition program) {
		// With three parameters the text reads "CALL LIB.PGM(?, ?, ?)"; with none it reads "CALL
		// LIB.PGM()".
		StringBuilder sql = new StringBuilder("CALL ").append(program.getLibrary()).append('.')
				.append(program.getProgram()).append('(');
		for (int i = 0; i < program.getParameters().length; i++)
			sql.append(i == 0 ? "?" : ", ?");
		sql.append(')');

		EntityManager em = getEntityManager(type, getClass().getClassLoader());
		try {
			em.getTransaction().begin();
			Connection connection = em.unwrap(Connection.class);
			try (CallableStatement cs = connection.prepareCall(sql.toString())) {
				// Every value is bound as a string, at the 1-based position matching its index
				// plus one.
				for (int i = 0; i < program.getParameters().length; i++)
					cs.setString(i + 1, program.getParameters()[i]);
				cs.execute();
			}
			em.getTransaction().commit();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		} finally {
			// After a commit no transaction is active any more, so this rolls back only when an
			// exception ended the work.
			if (em.getTransaction().isActive())
				em.getTransaction().rollback();
			em.close();
		}
	}

}
