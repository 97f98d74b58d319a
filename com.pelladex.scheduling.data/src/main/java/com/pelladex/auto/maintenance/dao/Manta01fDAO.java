/*
 * Builds list queries for Manta01f entities in the DftDBManager.UNIT persistence unit: requests
 * without filters use the named query getAllManta01f, and filtered requests use a JPQL string
 * ordered by v.code.
 */
package com.pelladex.auto.maintenance.dao;

import com.pelladex.auto.maintenance.model.Manta01f;
import com.pelladex.common.db.DftDBManager;
import com.pelladex.intviewng.modelsupport.dao.DAOBase;
import com.pelladex.intviewng.modelsupport.dao.DAOFilter;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Deactivate;

public class Manta01fDAO extends DAOBase<Manta01f>{

	public Manta01fDAO() {
		super();
	}

	@Override
	protected String getPersistenceUnit() {
		return DftDBManager.UNIT;
	}

	@Activate
	protected void activateService() {

	}

	@Deactivate
	protected void deactivateService() {

	}

	@Override
	protected TypedQuery<Manta01f> getAllQuery(EntityManager manager, DAOFilter[] filters){
	    TypedQuery<Manta01f> query = null;
	    
		// Null and zero-length filter arrays are handled the same way, so buildFilterQueryPart is
		// never asked to produce an empty where clause.
		if (filters == null || filters.length == 0) {
			query = manager.createNamedQuery("getAllManta01f", persistentClass);
		}else{
			StringBuilder sb = new StringBuilder();
			sb.append("select v from Manta01f v ");
			sb.append(" where "+buildFilterQueryPart(filters));	
			sb.append(" order by v.code");
			query = manager.createQuery(sb.toString(), persistentClass);
			// Receives the same filters array that produced the where text, once the query object
			// exists.
			fillFilterQueryType(query,filters);
		}
		
		return query;
	}	
}
