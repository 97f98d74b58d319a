/*
 * Persists one failure report for a production line, with an optional machine part, severity,
 * scope and detail type, plus the maintenance follow-up: responsible user, report, result and
 * dates. Every public getter and setter goes through a matching _persistence_get_ or
 * _persistence_set_ method. Before reading or writing, that method checks that the attribute
 * belongs to the active fetch group. On a set it also passes the old and new value to the
 * registered PropertyChangeListener before storing. Setters behind editable table columns also
 * raise the transient updated flag. The remaining members only store and return EclipseLink
 * tracking state: key, cache key, session, fetch group, listener and REST links.
 */
package com.pelladex.scheduling.data.model;

import com.pelladex.videosupport.UITableColumn;
import com.pelladex.videosupport.UITableInnerColumn;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheIsolationType;
import org.eclipse.persistence.annotations.CacheType;
import org.eclipse.persistence.annotations.JoinFetch;
import org.eclipse.persistence.annotations.JoinFetchType;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.ItemLinks;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.Link;
import org.eclipse.persistence.internal.jpa.rs.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.internal.jpa.rs.weaving.RelationshipInfo;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * Six JPQL queries select failures in three ways: for one line from a date (:line, :from), for a
 * line group (:linegroup) with no date bound, or across all lines from a date. Each open-only
 * variant adds open=true and sorts oldest first, while the others sort newest first. The group
 * queries sort by line code before the date.
 */
@NamedQueries({
    @NamedQuery(name = "getFailures", query = "select f from Failure f where f.line=:line and f.openDate>=:from order by f.openDate desc"),
    @NamedQuery(name = "getOpenFailures", query = "select f from Failure f where f.line=:line  and f.openDate>=:from and f.open=true order by f.openDate"),
    @NamedQuery(name = "getGroupFailures", query = "select f from Failure f where f.line.group=:linegroup order by f.line.code, f.openDate desc"),
    @NamedQuery(name = "getOpenGroupFailures", query = "select f from Failure f where f.line.group=:linegroup and f.open=true order by f.line.code, f.openDate"),
    @NamedQuery(name = "getAllFailures", query = "select f from Failure f where  f.openDate>=:from order by f.openDate desc"),
    @NamedQuery(name = "getAllOpenFailures", query = "select f from Failure f where f.open=true  and f.openDate>=:from order by f.openDate")
})
@Entity
@Cache(type = CacheType.SOFT_WEAK, isolation = CacheIsolationType.ISOLATED)
@Table(name = "JFAIL00F")
public class Failure implements Cloneable, PersistenceWeaved, PersistenceEntity,  PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest{
    // Assigned from the table generator named FAILURE when the entity is persisted. Because the
    // field is a primitive long, it reads 0 until then, and equals and hashCode see that 0.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "FAILURE")
    private long id;
    // Free text stored as a large object, like description and maintenanceReport; unlike
    // maintenanceUser, it is not a relation to User.
    @Lob
    private String user;
    @Lob
    private String description;
    // Fetched together with the failure through an outer join, so a failure with no line still
    // loads; part and maintenanceUser are fetched the same way.
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    private Line line;
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    private MachinePart part;
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    private User maintenanceUser;    
    // The open-only named queries filter on this flag; the copy constructor sets it to true.
    private boolean open;
    // Lower bound for the :from parameter and the date sort key in every named query.
    private LocalDateTime openDate;
    private LocalDateTime closeDate;
    // setTakeAccount leaves takeAccountDate untouched, so the flag and its date must be set
    // separately.
    private boolean takeAccount;
    private LocalDateTime takeAccountDate;
    // Stored by constant name (for example URGENT), not by the label that toString returns; the
    // other enum fields are stored the same way.
    @Enumerated(EnumType.STRING)
    private FailureLevel level;
    @Enumerated(EnumType.STRING)
    private FailureType failType;
    @Enumerated(EnumType.STRING)
    private FailureDetailType failDetType;
    @Lob
    private String maintenanceReport;
    @Enumerated(EnumType.STRING)
    private MaintenanceResultType maintenanceResult;
    private LocalDateTime maintenanceDate;
    // Not persisted. It is raised by the setters of editable columns and never cleared in this
    // class, so once set it stays true for the life of the instance.
    @Transient
    private boolean updated;
    static final long serialVersionUID = 5483233331456123293L;

    // Starts a new open failure from an existing one. It copies description, detail type, type,
    // level, line, part and user, sets open and sets openDate to now. The id stays 0, and the
    // close, take-account and maintenance fields keep their defaults. The source is read through
    // its getters, so fetch checks apply to it. Here the fields are assigned directly, so no
    // listener is told and updated stays false.
    public Failure(Failure source) {
        this.description = source.getDescription();
        this.failDetType = source.getFailDetType();
        this.failType = source.getFailType();
        this.level = source.getLevel();
        this.line = source.getLine();
        this.open = true;
        this.openDate = LocalDateTime.now();
        this.part = source.getPart();
        this.user = source.getUser();
    }

    // Used by JPA and by _persistence_new; leaves every field at its default, with id 0 and open
    // false.
    public Failure() {
        //nothing
    }

    // Reads through the fetch check like every other getter, so on a partly fetched instance even
    // the id may be loaded first.
    public long getId() {
        return _persistence_get_id();
    }

    // Fires a change event but does not raise updated.
    public void setId(long id) {
        _persistence_set_id(id);
    }

    
    @UITableColumn(columnOrder = 2, columnSize = 230, label = "Utente segnalatore", sortable=true, filterable=true, editable = true)
    public String getUser() {
        return _persistence_get_user();
    }

    // Reports the change to the listener through the _persistence_ setter, then marks updated.
    // Exactly the setters whose getters carry editable = true follow this pattern.
    public void setUser(String user) {
        _persistence_set_user(user);
        update();
    }

    // multiLineEdit is set here and on the maintenance report, the two free-text columns that can
    // be edited.
    @UITableColumn(columnOrder = 3, columnSize = 330, label = "Segnalazione", sortable=true, filterable=true, editable = true, multiLineEdit = true)
    public String getDescription() {
        return _persistence_get_description();
    }

    public void setDescription(String description) {
        _persistence_set_description(description);
        update();
    }

    @UITableInnerColumn(columnOrder = 1)
    public Line getLine() {
        return _persistence_get_line();
    }

    // Like setPart and setMaintenanceUser, this relation setter does not raise updated.
    public void setLine(Line line) {
        _persistence_set_line(line);
    }

    @UITableColumn(columnOrder = 7, columnSize = 40, label = "Aperto", sortable=true, editable = true)
    public boolean isOpen() {
        return _persistence_get_open();
    }

    public void setOpen(boolean open) {
        _persistence_set_open(open);
        update();
    }

    @UITableColumn(columnOrder = 9, columnSize = 140, label = "Data apertura", sortable=true, filterable=true)
    public LocalDateTime getOpenDate() {
        return _persistence_get_openDate();
    }

    // Changes the value the :from filters and sort orders use; it does not raise updated, in line
    // with its column not being editable.
    public void setOpenDate(LocalDateTime openDate) {
        _persistence_set_openDate(openDate);
    }

    @UITableColumn(columnOrder = 11, columnSize = 140, label = "Data chiusura", sortable=true, filterable=true)
    public LocalDateTime getCloseDate() {
        return _persistence_get_closeDate();
    }

    public void setCloseDate(LocalDateTime closeDate) {
        _persistence_set_closeDate(closeDate);
    }

    @UITableColumn(columnOrder = 6, columnSize = 100, label = "Gravità", sortable=true, filterable=true, editable = true)
    public FailureLevel getLevel() {
        return _persistence_get_level();
    }

    public void setLevel(FailureLevel level) {
        _persistence_set_level(level);
        update();
    }

    // Only sets the flag; it fires no event, since the _persistence_ setter called just before has
    // already reported the change.
    private void update() {
        updated = true;
    }

    // Hashes only the id, the same key equals compares, so any two equal instances hash alike.
    @Override
    public int hashCode() {
        return Objects.hash(_persistence_get_id());
    }

    // Two failures are equal when they have the same concrete class and the same id, whatever
    // their other fields hold. Two instances that both still have id 0 therefore compare equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares classes rather than using instanceof, so an instance of a subclass never equals
        // a plain Failure.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Failure other = (Failure) obj;
        if (_persistence_get_id() == other._persistence_get_id()) {
            return true;
        }
        return false;
    }

    // Reports whether any editable-column setter has run on this instance since it was
    // constructed.
    public boolean isUpdated() {
        return updated;
    }

    @UITableColumn(columnOrder = 4, columnSize = 100, label = "Ambito", sortable=true, filterable=true, editable = true)
    public FailureType getFailType() {
        return _persistence_get_failType();
    }

    public void setFailType(FailureType type) {
        _persistence_set_failType(type);
        update();
    }

    @UITableColumn(columnOrder = 5, columnSize = 100, label = "Tipologia", sortable=true, filterable=true, editable = true)
    public FailureDetailType getFailDetType() {
        return _persistence_get_failDetType();
    }

    public void setFailDetType(FailureDetailType failDetType) {
        _persistence_set_failDetType(failDetType);
        update();
    }

    @UITableInnerColumn(columnOrder = 12)
    public MachinePart getPart() {
        return _persistence_get_part();
    }

    public void setPart(MachinePart part) {
        _persistence_set_part(part);
    }

    @UITableColumn(columnOrder = 10, columnSize = 140, label = "Data presa in carico", sortable=true, filterable=true)
    public LocalDateTime getTakeAccountDate() {
        return _persistence_get_takeAccountDate();
    }

    // Fires a change event but does not raise updated, like the other date setters.
    public void setTakeAccountDate(LocalDateTime takeAccountDate) {
        _persistence_set_takeAccountDate(takeAccountDate);
    }

    @UITableColumn(columnOrder = 8, columnSize = 40, label = "Preso in carico", sortable=true, editable = true)
    public boolean isTakeAccount() {
        return _persistence_get_takeAccount();
    }

    // Fires an event and raises updated, but does not fill takeAccountDate.
    public void setTakeAccount(boolean takeAccount) {
        _persistence_set_takeAccount(takeAccount);
        update();
    }

    @UITableColumn(columnOrder = 14, columnSize = 240, label = "Rapporto di intervento", sortable=true, filterable=true, multiLineEdit = true, editable = true)
    public String getMaintenanceReport() {
        return _persistence_get_maintenanceReport();
    }

    public void setMaintenanceReport(String maintenanceReport) {
        _persistence_set_maintenanceReport(maintenanceReport);
        update();
    }

    @UITableColumn(columnOrder = 15, columnSize = 140, label = "Risultato intervento", sortable=true, filterable=true, editable = true)
    public MaintenanceResultType getMaintenanceResult() {
        return _persistence_get_maintenanceResult();
    }

    public void setMaintenanceResult(MaintenanceResultType result) {
        _persistence_set_maintenanceResult(result);
        update();
    }

    @UITableInnerColumn(columnOrder = 13)
    public User getMaintenanceUser() {
        return _persistence_get_maintenanceUser();
    }

    public void setMaintenanceUser(User maintenanceUser) {
        _persistence_set_maintenanceUser(maintenanceUser);
    }

    @UITableColumn(columnOrder = 16, columnSize = 140, label = "Data manutenzione", sortable=true, filterable=true)
    public LocalDateTime getMaintenanceDate() {
        return _persistence_get_maintenanceDate();
    }

    public void setMaintenanceDate(LocalDateTime maintenanceDate) {
        _persistence_set_maintenanceDate(maintenanceDate);
    }
    
    // Clears the listener, fetch group, session and stored primary key on a fresh copy, so the
    // copy does not share change tracking or session state with the original. The cache key,
    // relationship and link fields keep their copied values, and so does updated. Returns the same
    // instance.
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field, including updated and the tracking fields, without a deep
    // copy of related entities. Because the class implements Cloneable, the exception is not
    // expected; it is rethrown as InternalError because the method cannot declare it.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }

    // Kept apart from id: it holds whatever key object _persistence_setId receives, and
    // _persistence_post_clone clears it.
    protected transient Object _persistence_primaryKey;

    @Override
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object primaryKey) {
        this._persistence_primaryKey = primaryKey;
    }

    // Only stored and returned here; _persistence_post_clone leaves it as copied.
    protected transient CacheKey _persistence_cacheKey;

    @Override
    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Ignores the parent and returns a blank instance built by the no-arg constructor.
    @Override
    public Object _persistence_new(PersistenceObject parent) {
        return new Failure();
    }

    // Receives the events built in _persistence_propertyChange; while it is null, setters store
    // values without notifying anyone.
    protected transient PropertyChangeListener _persistence_listener;

    // Reads a field by attribute name with no fetch check and no event. The takeAccount, id and
    // open values come back boxed, and an unknown name returns null.
    @Override
    public Object _persistence_get(String attributeName) {
        if (attributeName == "failDetType") {
            return this.failDetType;
        }
        if (attributeName == "failType") {
            return this.failType;
        }
        if (attributeName == "level") {
            return this.level;
        }
        if (attributeName == "maintenanceResult") {
            return this.maintenanceResult;
        }
        if (attributeName == "takeAccountDate") {
            return this.takeAccountDate;
        }
        if (attributeName == "line") {
            return this.line;
        }
        if (attributeName == "part") {
            return this.part;
        }
        if (attributeName == "maintenanceDate") {
            return this.maintenanceDate;
        }
        if (attributeName == "description") {
            return this.description;
        }
        if (attributeName == "maintenanceUser") {
            return this.maintenanceUser;
        }
        if (attributeName == "closeDate") {
            return this.closeDate;
        }
        if (attributeName == "maintenanceReport") {
            return this.maintenanceReport;
        }
        if (attributeName == "takeAccount") {
            return (this.takeAccount);
        }
        if (attributeName == "id") {
            return (this.id);
        }
        if (attributeName == "openDate") {
            return this.openDate;
        }
        if (attributeName == "user") {
            return this.user;
        }
        if (attributeName == "open") {
            return (this.open);
        }
        return null;
    }

    // Writes a field directly, skipping the fetch check, the listener and updated. An unknown name
    // is ignored. A null value for takeAccount, id or open throws NullPointerException when
    // unboxed, and a value of the wrong type throws ClassCastException.
    @Override
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "failDetType") {
            this.failDetType = (FailureDetailType) value;
            return;
        }
        if (attributeName == "failType") {
            this.failType = (FailureType) value;
            return;
        }
        if (attributeName == "level") {
            this.level = (FailureLevel) value;
            return;
        }
        if (attributeName == "maintenanceResult") {
            this.maintenanceResult = (MaintenanceResultType) value;
            return;
        }
        if (attributeName == "takeAccountDate") {
            this.takeAccountDate = (LocalDateTime) value;
            return;
        }
        if (attributeName == "line") {
            this.line = (Line) value;
            return;
        }
        if (attributeName == "part") {
            this.part = (MachinePart) value;
            return;
        }
        if (attributeName == "maintenanceDate") {
            this.maintenanceDate = (LocalDateTime) value;
            return;
        }
        if (attributeName == "description") {
            this.description = (String) value;
            return;
        }
        if (attributeName == "maintenanceUser") {
            this.maintenanceUser = (User) value;
            return;
        }
        if (attributeName == "closeDate") {
            this.closeDate = (LocalDateTime) value;
            return;
        }
        if (attributeName == "maintenanceReport") {
            this.maintenanceReport = (String) value;
            return;
        }
        if (attributeName == "takeAccount") {
            this.takeAccount = (Boolean) value;
            return;
        }
        if (attributeName == "id") {
            this.id = (Long) value;
            return;
        }
        if (attributeName == "openDate") {
            this.openDate = (LocalDateTime) value;
            return;
        }
        if (attributeName == "user") {
            this.user = (String) value;
            return;
        }
        if (attributeName == "open") {
            this.open = (Boolean) value;
            return;
        }
    }

    // Each _persistence_get_ method first asks _persistence_checkFetched about its attribute, then
    // returns the field.
    public FailureDetailType _persistence_get_failDetType() {
        _persistence_checkFetched("failDetType");
        return failDetType;
    }

    // Each _persistence_set_ method follows the same order. It first hands an unfetched attribute
    // to EntityManagerImpl, then passes the current field as the old value in the change event,
    // and only then assigns the new value.
    public void _persistence_set_failDetType(FailureDetailType failDetType) {
        _persistence_checkFetchedForSet("failDetType");
        _persistence_propertyChange("failDetType", this.failDetType, failDetType);
        this.failDetType = failDetType;
    }

    public FailureType _persistence_get_failType() {
        _persistence_checkFetched("failType");
        return failType;
    }

    public void _persistence_set_failType(FailureType failType) {
        _persistence_checkFetchedForSet("failType");
        _persistence_propertyChange("failType", this.failType, failType);
        this.failType = failType;
    }

    public FailureLevel _persistence_get_level() {
        _persistence_checkFetched("level");
        return level;
    }

    public void _persistence_set_level(FailureLevel level) {
        _persistence_checkFetchedForSet("level");
        _persistence_propertyChange("level", this.level, level);
        this.level = level;
    }

    public MaintenanceResultType _persistence_get_maintenanceResult() {
        _persistence_checkFetched("maintenanceResult");
        return maintenanceResult;
    }

    public void _persistence_set_maintenanceResult(MaintenanceResultType maintenanceResult) {
        _persistence_checkFetchedForSet("maintenanceResult");
        _persistence_propertyChange("maintenanceResult", this.maintenanceResult, maintenanceResult);
        this.maintenanceResult = maintenanceResult;
    }

    public LocalDateTime _persistence_get_takeAccountDate() {
        _persistence_checkFetched("takeAccountDate");
        return takeAccountDate;
    }

    public void _persistence_set_takeAccountDate(LocalDateTime takeAccountDate) {
        _persistence_checkFetchedForSet("takeAccountDate");
        _persistence_propertyChange("takeAccountDate", this.takeAccountDate, takeAccountDate);
        this.takeAccountDate = takeAccountDate;
    }

    public Line _persistence_get_line() {
        _persistence_checkFetched("line");
        return line;
    }

    public void _persistence_set_line(Line line) {
        _persistence_checkFetchedForSet("line");
        _persistence_propertyChange("line", this.line, line);
        this.line = line;
    }

    public MachinePart _persistence_get_part() {
        _persistence_checkFetched("part");
        return part;
    }

    public void _persistence_set_part(MachinePart part) {
        _persistence_checkFetchedForSet("part");
        _persistence_propertyChange("part", this.part, part);
        this.part = part;
    }

    public LocalDateTime _persistence_get_maintenanceDate() {
        _persistence_checkFetched("maintenanceDate");
        return maintenanceDate;
    }

    public void _persistence_set_maintenanceDate(LocalDateTime maintenanceDate) {
        _persistence_checkFetchedForSet("maintenanceDate");
        _persistence_propertyChange("maintenanceDate", this.maintenanceDate, maintenanceDate);
        this.maintenanceDate = maintenanceDate;
    }

    public String _persistence_get_description() {
        _persistence_checkFetched("description");
        return description;
    }

    public void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    public User _persistence_get_maintenanceUser() {
        _persistence_checkFetched("maintenanceUser");
        return maintenanceUser;
    }

    public void _persistence_set_maintenanceUser(User maintenanceUser) {
        _persistence_checkFetchedForSet("maintenanceUser");
        _persistence_propertyChange("maintenanceUser", this.maintenanceUser, maintenanceUser);
        this.maintenanceUser = maintenanceUser;
    }

    public LocalDateTime _persistence_get_closeDate() {
        _persistence_checkFetched("closeDate");
        return closeDate;
    }

    public void _persistence_set_closeDate(LocalDateTime closeDate) {
        _persistence_checkFetchedForSet("closeDate");
        _persistence_propertyChange("closeDate", this.closeDate, closeDate);
        this.closeDate = closeDate;
    }

    public String _persistence_get_maintenanceReport() {
        _persistence_checkFetched("maintenanceReport");
        return maintenanceReport;
    }

    public void _persistence_set_maintenanceReport(String maintenanceReport) {
        _persistence_checkFetchedForSet("maintenanceReport");
        _persistence_propertyChange("maintenanceReport", this.maintenanceReport, maintenanceReport);
        this.maintenanceReport = maintenanceReport;
    }

    public boolean _persistence_get_takeAccount() {
        _persistence_checkFetched("takeAccount");
        return takeAccount;
    }

    public void _persistence_set_takeAccount(boolean takeAccount) {
        _persistence_checkFetchedForSet("takeAccount");
        // The primitives are boxed into new objects, so the two references always differ and every
        // call fires an event, even when the value is unchanged; setOpen and setId behave the same
        // way.
        _persistence_propertyChange("takeAccount", new Boolean(this.takeAccount), new Boolean(takeAccount));
        this.takeAccount = takeAccount;
    }

    public long _persistence_get_id() {
        _persistence_checkFetched("id");
        return id;
    }

    public void _persistence_set_id(long id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", new Long(this.id), new Long(id));
        this.id = id;
    }

    public LocalDateTime _persistence_get_openDate() {
        _persistence_checkFetched("openDate");
        return openDate;
    }

    public void _persistence_set_openDate(LocalDateTime openDate) {
        _persistence_checkFetchedForSet("openDate");
        _persistence_propertyChange("openDate", this.openDate, openDate);
        this.openDate = openDate;
    }

    public String _persistence_get_user() {
        _persistence_checkFetched("user");
        return user;
    }

    public void _persistence_set_user(String user) {
        _persistence_checkFetchedForSet("user");
        _persistence_propertyChange("user", this.user, user);
        this.user = user;
    }

    public boolean _persistence_get_open() {
        _persistence_checkFetched("open");
        return open;
    }

    public void _persistence_set_open(boolean open) {
        _persistence_checkFetchedForSet("open");
        _persistence_propertyChange("open", new Boolean(this.open), new Boolean(open));
        this.open = open;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    // Fires only when a listener is registered and the two arguments are different references.
    // Setting the same enum constant or the same object again stays silent. Equal but distinct
    // strings or dates still fire.
    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
            }
        }
    }

    // Only stored and returned; _persistence_post_clone resets it to null.
    protected transient Session _persistence_session;

    @Override
    public Session _persistence_getSession() {
        return _persistence_session;
    }

    @Override
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    // A null value means the whole entity counts as loaded; _persistence_post_clone resets it to
    // null.
    @Transient
    protected FetchGroup _persistence_fetchGroup;

    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // Only stored and returned here; nothing in this class reads it.
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    // The body is empty, so the current fetch group is kept.
    @Override
    public void _persistence_resetFetchGroup() {
    }

    // True when there is no fetch group or the group lists the attribute. For example, with a
    // group of {id, line}, asking about description returns false, and getDescription then calls
    // EntityManagerImpl.processUnfetchedAttribute.
    @Override
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Used on the read path; the write path uses _persistence_checkFetchedForSet, which calls the
    // matching ForSet method.
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    // Only stored and returned here; _persistence_post_clone leaves it as copied, along with the
    // href and links.
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;

    @Override
    public List<RelationshipInfo> _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    @Override
    public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
        _persistence_relationshipInfo = relationships;
    }

    protected transient Link _persistence_href;

    @Override
    public Link _persistence_getHref() {
        return _persistence_href;
    }

    @Override
    public void _persistence_setHref(Link href) {
        this._persistence_href = href;
    }

    protected transient ItemLinks _persistence_links;

    @Override
    public ItemLinks _persistence_getLinks() {
        return _persistence_links;
    }

    @Override
    public void _persistence_setLinks(ItemLinks links) {
        this._persistence_links = links;
    }
}
