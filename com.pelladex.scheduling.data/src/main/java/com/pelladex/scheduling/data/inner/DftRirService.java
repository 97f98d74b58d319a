/*
 * Implements the RIR service with JPA on the DB2 database. Every public method runs through wrap,
 * which supplies an EntityManager, opens a transaction only when saving and closes the manager
 * afterwards. Items are read with named queries that bypass the cache through the
 * eclipselink.refresh hint. The twelve Rirta tables are read with JPQL ordered by code. Saving an
 * item inserts or updates it by its id and announces the change on the event broker.
 */
package com.pelladex.scheduling.data.inner;

import com.pelladex.auto.rir.events.EventsConstants;
import com.pelladex.auto.rir.model.RirItem;
import com.pelladex.auto.rir.model.Rirta01f;
import com.pelladex.auto.rir.model.Rirta02f;
import com.pelladex.auto.rir.model.Rirta03f;
import com.pelladex.auto.rir.model.Rirta04f;
import com.pelladex.auto.rir.model.Rirta05f;
import com.pelladex.auto.rir.model.Rirta06f;
import com.pelladex.auto.rir.model.Rirta07f;
import com.pelladex.auto.rir.model.Rirta08f;
import com.pelladex.auto.rir.model.Rirta09f;
import com.pelladex.auto.rir.model.Rirta10f;
import com.pelladex.auto.rir.model.Rirta11f;
import com.pelladex.auto.rir.model.Rirta12f;
import com.pelladex.common.db.IDBManager;
import com.pelladex.scheduling.data.IRirService;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.function.Function;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

@Component(service = IRirService.class, property = { "osgi.command.scope=test",
		"osgi.command.function=rirServiceMgr" })
public class DftRirService implements IRirService {

	// Supplies the DB2 EntityManagers used by wrap, loaded with this class's class loader.
	@Reference
	IDBManager dbService;

	// With the default mandatory reference, the component becomes active only once an IEventBroker
	// is available, such as the one SchedulingDataActivator registers.
	@Reference
	IEventBroker eventBroker;

	public DftRirService() {

	}

	@Activate
	protected void activateService() {
	}

	@Deactivate
	protected void deactivateService() {
	}

	@Override
	public List<RirItem> getRirItems(boolean active) {
		return wrap(em -> getRirItems(em, active), true);
	}

	// active chooses getOpenRirs over getRirs, and the refresh hint makes results reflect the
	// database rather than the cache.
	private List<RirItem> getRirItems(EntityManager em, boolean active) {
		return em
				.createNamedQuery(active ? "getOpenRirs" : "getRirs", RirItem.class)
				.setHint("eclipselink.refresh", "True")
				.getResultList();
	}

	// funct gets a fresh DB2 EntityManager. Writes run in a transaction that is committed in
	// finally after funct returns. An exception first rolls back, so finally finds nothing to
	// commit, and the manager is closed whenever one was obtained.
	private <R> R wrap(Function<EntityManager, R> funct, boolean readOnly) {
		EntityManager em = null;
		try {
			em = dbService.getEntityManager(IDBManager.DBType.DB2, getClass().getClassLoader());
			if (!readOnly)
				em.getTransaction().begin();
			return funct.apply(em);
		} catch (Exception e) {
			if (em != null && em.getTransaction().isActive())
				em.getTransaction().rollback();
			throw e;
		} finally {
			try {
				if (em != null && em.getTransaction().isActive() && !readOnly)
					em.getTransaction().commit();
			} finally {
				if (em != null)
					em.close();
			}
		}
	}

	@Override
	public <M> M refresh(M data) {
		// Merge then refresh returns an instance reloaded from the database, dropping any unsaved
		// changes made on data; it is detached once the manager closes.
		return wrap(em -> {
			M merged = em.merge(data);
			em.refresh(merged);
			return merged;
		}, true);
	}

	@Override
	public RirItem save(RirItem rirItem) {
		return wrap(em -> {
			// Id 0 marks an unsaved item, which is persisted and returned as the same instance.
			// Any other id is merged, and the managed copy is returned rather than the argument.
			if (rirItem.getId() != 0) {
				RirItem merged = em.merge(rirItem);
				// IEventBroker.send delivers synchronously, so handlers run before wrap commits.
				// Updates go to TOPIC_RIRITEM_PUT with the merged copy, and inserts go to
				// TOPIC_RIRITEM_POST.
				eventBroker.send(EventsConstants.TOPIC_RIRITEM_PUT, merged);
				return merged;
			} else {
				em.persist(rirItem);
				eventBroker.send(EventsConstants.TOPIC_RIRITEM_POST, rirItem);
				return rirItem;
			}
		}, false);
	}

	@Override
	public List<Rirta01f> getAllRirta01f() {
		return wrap(em -> getAllRirta01f(em), true);
	}

	private List<Rirta01f> getAllRirta01f(EntityManager em) {
		// Each of the twelve table reads follows this form: the whole table sorted by its code
		// field, with no cache-refresh hint, unlike the item queries.
		return em
				.createQuery("select r from Rirta01f r order by r.code", Rirta01f.class)
				.getResultList();
	}

	@Override
	public List<Rirta02f> getAllRirta02f() {
		return wrap(em -> getAllRirta02f(em), true);
	}

	private List<Rirta02f> getAllRirta02f(EntityManager em) {
		return em
				.createQuery("select r from Rirta02f r order by r.code", Rirta02f.class)
				.getResultList();
	}

	@Override
	public List<Rirta03f> getAllRirta03f() {
		return wrap(em -> getAllRirta03f(em), true);
	}

	private List<Rirta03f> getAllRirta03f(EntityManager em) {
		return em
				.createQuery("select r from Rirta03f r order by r.code", Rirta03f.class)
				.getResultList();
	}

	@Override
	public List<Rirta04f> getAllRirta04f() {
		return wrap(em -> getAllRirta04f(em), true);
	}

	private List<Rirta04f> getAllRirta04f(EntityManager em) {
		return em
				.createQuery("select r from Rirta04f r order by r.code", Rirta04f.class)
				.getResultList();
	}

	@Override
	public List<Rirta05f> getAllRirta05f() {
		return wrap(em -> getAllRirta05f(em), true);
	}

	private List<Rirta05f> getAllRirta05f(EntityManager em) {
		return em
				.createQuery("select r from Rirta05f r order by r.code", Rirta05f.class)
				.getResultList();
	}

	@Override
	public List<Rirta06f> getAllRirta06f() {
		return wrap(em -> getAllRirta06f(em), true);
	}

	private List<Rirta06f> getAllRirta06f(EntityManager em) {
		return em
				.createQuery("select r from Rirta06f r order by r.code", Rirta06f.class)
				.getResultList();
	}

	@Override
	public List<Rirta07f> getAllRirta07f() {
		return wrap(em -> getAllRirta07f(em), true);
	}

	private List<Rirta07f> getAllRirta07f(EntityManager em) {
		return em
				.createQuery("select r from Rirta07f r order by r.code", Rirta07f.class)
				.getResultList();
	}

	@Override
	public List<Rirta08f> getAllRirta08f() {
		return wrap(em -> getAllRirta08f(em), true);
	}

	private List<Rirta08f> getAllRirta08f(EntityManager em) {
		return em
				.createQuery("select r from Rirta08f r order by r.code", Rirta08f.class)
				.getResultList();
	}

	@Override
	public List<Rirta09f> getAllRirta09f() {
		return wrap(em -> getAllRirta09f(em), true);
	}

	private List<Rirta09f> getAllRirta09f(EntityManager em) {
		return em
				.createQuery("select r from Rirta09f r order by r.code", Rirta09f.class)
				.getResultList();
	}

	@Override
	public List<Rirta10f> getAllRirta10f() {
		return wrap(em -> getAllRirta10f(em), true);
	}

	private List<Rirta10f> getAllRirta10f(EntityManager em) {
		return em
				.createQuery("select r from Rirta10f r order by r.code", Rirta10f.class)
				.getResultList();
	}

	@Override
	public List<Rirta11f> getAllRirta11f() {
		return wrap(em -> getAllRirta11f(em), true);
	}

	private List<Rirta11f> getAllRirta11f(EntityManager em) {
		return em
				.createQuery("select r from Rirta11f r order by r.code", Rirta11f.class)
				.getResultList();
	}

	@Override
	public List<Rirta12f> getAllRirta12f() {
		return wrap(em -> getAllRirta12f(em), true);
	}

	private List<Rirta12f> getAllRirta12f(EntityManager em) {
		return em
				.createQuery("select r from Rirta12f r order by r.code", Rirta12f.class)
				.getResultList();
	}

}
