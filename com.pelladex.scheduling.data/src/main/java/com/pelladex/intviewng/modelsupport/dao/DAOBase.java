package com.pelladex.intviewng.modelsupport.dao;

import com.pelladex.common.db.DftDBManager;
import com.pelladex.common.db.IDBManager;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Base of the DAOs: reads the rows of its entity, all of them or those matching filters.
 */
public abstract class DAOBase<T> {

	/**
	 * The entity class, taken from the type argument of the subclass.
	 */
	protected final Class<T> persistentClass;

	@SuppressWarnings("unchecked")
	protected DAOBase() {
		// This works only when the concrete class names T directly, as in "extends DAOBase<X>";
		// otherwise the cast fails.
		persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	protected abstract String getPersistenceUnit();

	protected abstract TypedQuery<T> getAllQuery(EntityManager manager, DAOFilter[] filters);

	/**
	 * Every row of the entity, or only those matching all the filters.
	 */
	public List<T> getAll(DAOFilter... filters) {
		// Each call opens its own DB2 manager from the shared factory and closes it once the list
		// is read.
		EntityManager em = DftDBManager
				.getFactory(getPersistenceUnit(), IDBManager.DBType.DB2, getClass().getClassLoader())
				.createEntityManager();
		try {
			return getAllQuery(em, filters).getResultList();
		} finally {
			em.close();
		}
	}

	/**
	 * The where clause over the alias v: each filter's field equals its parameter, joined by and.
	 */
	protected String buildFilterQueryPart(DAOFilter[] filters) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < filters.length; i++) {
			if (i > 0)
				sb.append(" and ");
			// Two filters give "v.a = :p0 and v.b = :p1"; no filters give an empty string. The
			// field is written into the query text, so it must name an attribute of the entity.
			sb.append("v.").append(filters[i].getField()).append(" = :p").append(i);
		}
		return sb.toString();
	}

	protected void fillFilterQueryType(TypedQuery<T> query, DAOFilter[] filters) {
		// The names p0, p1 and so on pair with buildFilterQueryPart by index.
		for (int i = 0; i < filters.length; i++)
			query.setParameter("p" + i, filters[i].getValue());
	}

}
