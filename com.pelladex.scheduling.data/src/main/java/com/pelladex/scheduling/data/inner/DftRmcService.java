/*
 * Reads and saves maintenance records through JPA, running each database call inside wrap, which
 * opens an EntityManager for the DB2 database, begins a transaction only for writes, and closes
 * the manager afterwards. The RmcItem and history queries use the eclipselink.refresh hint so rows
 * are read again from the database rather than taken from the shared cache, and the Manta01f to
 * Manta08f lookups return their rows ordered by code. save stores new items or merges existing
 * ones and announces each through the event broker. The prescription kept by setActualPrescription
 * is the one getMaintenances filters by, so it must be set before that query.
 */
package com.pelladex.scheduling.data.inner;

import com.pelladex.auto.maintenance.events.EventsConstants;
import com.pelladex.auto.maintenance.model.Manta01f;
import com.pelladex.auto.maintenance.model.Manta02f;
import com.pelladex.auto.maintenance.model.Manta03f;
import com.pelladex.auto.maintenance.model.Manta04f;
import com.pelladex.auto.maintenance.model.Manta05f;
import com.pelladex.auto.maintenance.model.Manta06f;
import com.pelladex.auto.maintenance.model.Manta08f;
import com.pelladex.auto.maintenance.model.RmcItem;
import com.pelladex.auto.maintenance.model.RmcItemHist;
import com.pelladex.common.db.IDBManager;
import com.pelladex.scheduling.data.IRmcService;

import jakarta.persistence.EntityManager;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Function;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

/**
 * Default implementation of {@link IRmcService}
 * 
 */
@Component(service = IRmcService.class, property = {
        "osgi.command.scope=test", "osgi.command.function=rmcServiceMgr"
})
public class DftRmcService implements IRmcService {

    // Supplies the EntityManager for every wrap call; as a mandatory static reference by default,
    // the component is only activated once it is bound.
    @Reference
    IDBManager dbService;

    // Used only by save, to announce stored items.
    @Reference
    IEventBroker eventBroker;

    // Held in memory only and shared by every caller of this component instance; null until
    // setActualPrescription is called.
    private Manta08f actualPrescription;

    public DftRmcService() {
    }

    @Activate
    protected void activateService() {
    }

    @Deactivate
    protected void deactivateService() {
    }

    @Override
    public List<RmcItem> getRmcItems(Manta08f prescription, boolean active) {
        // active picks the named query getOpenRtms, otherwise getRtms; a read-only wrap means no
        // transaction is begun.
        return wrap(em -> getRmcItems(em, prescription, active), true);
    }

    private List<RmcItem> getRmcItems(EntityManager em, Manta08f prescription, boolean active) {
        return em
                .createNamedQuery(active ? "getOpenRtms" : "getRtms", RmcItem.class)
                .setParameter("prescription", prescription)
                .setHint("eclipselink.refresh", "True")
                .getResultList();
    }

    // Runs funct with a fresh EntityManager and returns its result, closing the manager whatever
    // happens; with readOnly false the work runs in a transaction that commits on success and
    // rolls back on any exception.
    private <R> R wrap(Function<EntityManager, R> funct, boolean readOnly) {
        EntityManager em = null;
        try {
            em = dbService.getEntityManager(IDBManager.DBType.DB2, getClass().getClassLoader());
            if (!readOnly) {
                // Reads run without a transaction; only writes need one to be committed.
                em.getTransaction().begin();
            }
            return funct.apply(em);
        } catch (Exception e) {
            // After the rollback the transaction is no longer active, so the finally block below
            // skips the commit and the exception is rethrown unchanged.
            if (em != null && em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw e;
        } finally {
            try {
                // The nested finally closes the manager even if the commit itself throws.
                if (em != null && em.getTransaction().isActive() && !readOnly) {
                    em.getTransaction().commit();
                }
            } finally {
                if (em != null) {
                    em.close();
                }
            }
        }
    }

    @Override
    public <M> M refresh(M data) {
        // merge attaches the given object to this call's context so refresh can reload it from the
        // database; the merged copy is returned, not the argument.
        return wrap(em -> {
            M merged = em.merge(data);
            em.refresh(merged);
            return merged;
        }, true);
    }

    @Override
    public RmcItem save(RmcItem data) {
        return wrap(em -> {
            // An id of 0 marks an item not yet stored, so it is persisted; any other id is merged
            // as an update.
            if (data.getId() != 0) {
                RmcItem merged = em.merge(data);
                // IEventBroker.send delivers synchronously, so handlers run before wrap commits
                // the transaction in its finally block.
                eventBroker.send(EventsConstants.TOPIC_RMCITEM_PUT, merged);
                return merged;
            } else {
                em.persist(data);
                // New items go out on the POST topic and updates on the PUT topic, so listeners
                // can tell them apart.
                eventBroker.send(EventsConstants.TOPIC_RMCITEM_POST, data);
                return data;
            }
        }, false);
    }

    @Override
    public List<Manta01f> getAllManta01f() {
        return wrap(em -> getAllManta01f(em), true);
    }

    private List<Manta01f> getAllManta01f(EntityManager em) {
        return em
                .createQuery("select r from Manta01f r order by r.code", Manta01f.class)
                .getResultList();
    }

    @Override
    public List<Manta02f> getAllManta02f() {
        return wrap(em -> getAllManta02f(em), true);
    }

    private List<Manta02f> getAllManta02f(EntityManager em) {
        return em
                .createQuery("select r from Manta02f r order by r.code", Manta02f.class)
                .getResultList();
    }

    @Override
    public List<Manta03f> getAllManta03f(Manta08f prescription) {
        return wrap(em -> getAllManta03f(em, prescription), true);
    }

    // Only the rows that belong to the given prescription are returned, ordered by code.
    private List<Manta03f> getAllManta03f(EntityManager em, Manta08f prescription) {
        return em
                .createQuery("select r from Manta03f r where r.prescription=:prescription order by r.code", Manta03f.class)
                .setParameter("prescription", prescription)
                .getResultList();
    }

    @Override
    public List<Manta04f> getAllManta04f() {
        return wrap(em -> getAllManta04f(em), true);
    }

    private List<Manta04f> getAllManta04f(EntityManager em) {
        return em
                .createQuery("select r from Manta04f r order by r.code", Manta04f.class)
                .getResultList();
    }

    @Override
    public List<Manta05f> getAllManta05f() {
        return wrap(em -> getAllManta05f(em), true);
    }

    private List<Manta05f> getAllManta05f(EntityManager em) {
        return em
                .createQuery("select r from Manta05f r order by r.code", Manta05f.class)
                .getResultList();
    }

    @Override
    public List<Manta06f> getAllManta06f() {
        return wrap(em -> getAllManta06f(em), true);
    }

    private List<Manta06f> getAllManta06f(EntityManager em) {
        return em
                .createQuery("select r from Manta06f r order by r.code", Manta06f.class)
                .getResultList();
    }

    @Override
    public List<Manta08f> getAllManta08f() {
        return wrap(em -> getAllManta08f(em), true);
    }

    private List<Manta08f> getAllManta08f(EntityManager em) {
        return em
                .createQuery("select r from Manta08f r order by r.code", Manta08f.class)
                .getResultList();
    }

    @Override
    public List<RmcItemHist> getMaintenances(LocalDate from, LocalDate to) {
        return wrap(em -> getMaintenances(em, from, to), true);
    }

    private List<RmcItemHist> getMaintenances(EntityManager em, LocalDate from, LocalDate to) {
        return em
                .createNamedQuery("getMaintenances", RmcItemHist.class)
                .setParameter("prescription", actualPrescription)
                .setParameter("from", from != null ? from : LocalDate.of(1900, 1, 1))
                .setParameter("to", to != null ? to : LocalDate.of(3000, 1, 1))
                .setHint("eclipselink.refresh", "True")
                .getResultList();
    }

    @Override
    public Manta08f getActualPrescription() {
        return actualPrescription;
    }

    @Override
    public void setActualPrescription(Manta08f actualPrescription) {
        this.actualPrescription = actualPrescription;
    }

}
