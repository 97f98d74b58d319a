package com.pelladex.common.db;

import jakarta.persistence.EntityManager;

/**
 * Access to the company databases: entity managers of the data bundle's persistence unit and
 * calls of host programs.
 */
public interface IDBManager {

	/**
	 * DB2 is the only type; its name forms the system property prefix and part of the factory key.
	 */
	enum DBType {
		DB2
	}

	/**
	 * A new entity manager on the given database; the class loader sees the entities and
	 * persistence.xml. The caller closes it.
	 */
	EntityManager getEntityManager(DBType type, ClassLoader loader);

	void call(DBType type, ProgramDefinition program);

}
