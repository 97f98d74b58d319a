/*
 * Reads production scheduling data, namely line groups, the orders on a group's lines and an
 * item's notes, opening a new EntityManager per call and closing it in a finally block, and starts
 * a program through the database manager to print an order. getGroups narrows the groups to the
 * codes listed in a system property, getOrders merges the orders reached from the chosen lines and
 * sorts them by start, and getNotes looks notes up by item code. print builds the program's
 * parameter from the order's number fields using the two zero-padding formats.
 */
package com.pelladex.scheduling.data.inner;

import com.pelladex.common.db.IDBManager;
import com.pelladex.common.db.ProgramDefinition;
import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.BillNote;
import com.pelladex.scheduling.data.model.Item;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.ProdOrder;
import com.pelladex.scheduling.data.model.ProdOrderPhase;

import jakarta.persistence.EntityManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

/**
 * Default implementation of {@link ISchedulingService}
 * 
 */
@Component(service = ISchedulingService.class, property = {
        "osgi.command.scope=test", "osgi.command.function=schedulingServiceMgr"
})
public class DftSchedulingService implements ISchedulingService {

    @Reference
    IDBManager dbService;

    // Both formats pad with leading zeros and never cut longer values: 7 gives "07" in yf, and 42
    // gives "00042" in nf.
    private final NumberFormat yf = new DecimalFormat("00");
    private final NumberFormat nf = new DecimalFormat("00000");

    public DftSchedulingService() {
    }

    @Activate
    protected void activateService() {
    }

    @Deactivate
    protected void deactivateService() {
    }

    // Each call reads through an EntityManager of its own, closed when the call ends, so callers
    // on other threads share none and no persistence context outlives a call.
    private EntityManager newEntityManager() {
        return dbService.getEntityManager(IDBManager.DBType.DB2, getClass().getClassLoader());
    }

    @Override
    public List<LineGroup> getGroups() {
        // A comma-separated list of allowed group codes; with the property unset no filtering is
        // done and all groups are returned.
        String reps = System.getProperty("com.pelladex.scheduling.allowedlinesgroup");
        String[] allrep = reps != null ? reps.split(",") : null;
        if (allrep != null) {
            // binarySearch needs a sorted array: "B,A" becomes [A, B], so a group with code "A" is
            // kept and one with code "C" is dropped.
            Arrays.sort(allrep);
        }
        // An effectively final copy, so the filter lambda can read it.
        final String[] srep = allrep;
        EntityManager em = newEntityManager();
        try {
            return em.createNamedQuery("linesGroups", LineGroup.class)
                    .getResultList()
                    .stream()
                    .filter(g -> srep == null || Arrays.binarySearch(srep, g.getCode(), (s1, s2) -> s1.compareTo(s2)) >= 0)
                    .collect(Collectors.toList());
        } finally {
            em.close();
        }
    }

    @Override
    public List<ProdOrder> getOrders(LineGroup lineGr, Line line) {
        EntityManager em = newEntityManager();
        try {
            Set<ProdOrder> orders = new HashSet<>();
            for (Line l : lineGr.getLines()) {
                // Lines with a non-zero status are skipped, and so is every other line when one is
                // given; of the phases read for each remaining line, only orders whose extra data
                // has a closed value other than "S" are kept, and missing extra data or a null
                // value counts as "S" and drops the order.
                if (l.getStatus() != 0 || line != null && !l.equals(line)) {
                    continue;
                }
                // Orders are gathered in a Set, so an order reached through phases on several lines
                // appears only once. The phases, their orders and what those reach are read again
                // from the database, not from the shared cache, so a reload shows the rows as they
                // are now.
                orders.addAll(em
                        .createNamedQuery("listTasks", ProdOrderPhase.class)
                        .setParameter("propTool", l)
                        .setHint("eclipselink.refresh", "True")
                        .setHint("eclipselink.refresh.cascade", "CascadeAllParts")
                        .getResultList()
                        .stream()
                        .filter(p -> !Optional.ofNullable(p.getOrder().getExtraData()).map(m -> m.getClosed()).orElse("S").equals("S"))
                        .map(p -> {
                            var po = p.getOrder();
                            // startDateTime is derived for sorting: start date plus start time, or
                            // the start of that day when no time is set.
                            if (po.getStartTime() != null) {
                                po.setStartDateTime(po.getStartDate().atTime(po.getStartTime()));
                            } else {
                                po.setStartDateTime(po.getStartDate().atStartOfDay());
                            }
                            return po;
                        })
                        .collect(Collectors.toSet()));
            }
            // Returns the orders sorted by startDateTime, earliest first, as a list.
            return orders
                    .stream()
                    .sorted((p1, p2) -> p1.getStartDateTime().compareTo(p2.getStartDateTime()))
                    .collect(Collectors.toList());
        } finally {
            em.close();
        }
    }

    @Override
    public List<BillNote> getNotes(Item item) {
        EntityManager em = newEntityManager();
        try {
            return em
                    .createNamedQuery("billNotes", BillNote.class)
                    .setParameter("item", item.getCode())
                    .setHint("eclipselink.refresh", "True")
                    .getResultList();
        } finally {
            em.close();
        }
    }

    @Override
    public void print(ProdOrder po) {
        // The program name and library default to the literals shown unless the matching system
        // properties override them.
        ProgramDefinition pd = new ProgramDefinition(
                System.getProperty("com.pelladex.scheduling.op001pgm", "OP001B"),
                System.getProperty("com.pelladex.scheduling.op001lib", "SAGAPGM"),
                new String[] { nf.format(po.getNumord()) + yf.format(po.getAnnord()) + po.getTipord() });
        // Starts the program through the database manager and returns no result.
        dbService.call(IDBManager.DBType.DB2, pd);
    }
}
