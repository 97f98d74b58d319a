/*
 * Maps a database row keyed by a 15-character code to a JPA entity holding a description and two
 * period settings, each a whole-number amount paired with a unit from Manta06fLapseTypeEnum. The
 * class implements EclipseLink's change-tracking and fetch-group interfaces directly. Public
 * getters and setters delegate to _persistence_ accessors: reads check the fetch group, and writes
 * report old and new values to any registered PropertyChangeListener before storing. Equality and
 * hashing use only the code. The remaining transient state (session, cache key, id, fetch group,
 * REST links) is only stored here for the persistence layer to set and read.
 */
package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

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
 * Returns all rows sorted by code ascending, looked up by the name getAllManta06f.
 */
@Entity
@NamedQuery(name = "getAllManta06f", query = "select v from Manta06f v  order by v.code")
public class Manta06f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	/**
	 * Every mapped column is non-null, so each field gets a value here: empty strings, zero
	 * amounts and HOURS for both units. A freshly built instance can be persisted as is.
	 */
	public Manta06f() {
		this.code = "";
		this.description = "";
		this.lapse = BigDecimal.ZERO;
		this.lapseType = Manta06fLapseTypeEnum.HOURS;
		this.lapseNext = BigDecimal.ZERO;
		this.lapseNextType = Manta06fLapseTypeEnum.HOURS;

	}
	
	@Override
	public int hashCode() {
		// With one argument Objects.hash gives 31 plus the code's hash; for code "" that is 31.
		// Because the hash follows the code, change the code only while the instance is outside
		// any hash-based collection.
		return Objects.hash(_persistence_get_code());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so an instance of a subclass never equals a Manta06f
		// with the same code.
		if (getClass() != obj.getClass())
			return false;
		final Manta06f other = (Manta06f) obj;
		 // Both codes are read through the fetch-checking getters; two new instances, each still
		 // at code "", are equal.
		 return Objects.equals(this._persistence_get_code(), other._persistence_get_code());
	}	
	
	@UITableColumn(columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, hideInnerColumn = true, mainColumn = false, label = "Codice")	
	public String getCode() {
		return _persistence_get_code();
	}

	public void setCode(String code) {
		_persistence_set_code(code);
	}
	
	@UITableColumn(columnOrder = 1, columnSize = 75, filterable = true, keyColumn = false, hideInnerColumn = false, mainColumn = true, label = "Descrizione")	
	public String getDescription() {
		return _persistence_get_description();
	}

	public void setDescription(String description) {
		_persistence_set_description(description);
	}
	
	/**
	 * scale = 0 on the column annotation matches the MANPERIO column, which holds whole numbers.
	 */
	@UITableColumn(columnOrder = 2, columnSize = 11, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false, label = "Periodicità", scale = 0)	
	public BigDecimal getLapse() {
		return _persistence_get_lapse();
	}

	public void setLapse(BigDecimal lapse) {
		_persistence_set_lapse(lapse);
	}

	/**
	 * The getter returns the enum constant. What a user sees comes from its toString, but the
	 * database keeps the constant's name.
	 */
	@UITableColumn(columnOrder = 3, columnSize = 25, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false, label = "Tipo di periodicità")	
	public Manta06fLapseTypeEnum getLapseType() {
		return _persistence_get_lapseType();
	}

	public void setLapseType(Manta06fLapseTypeEnum lapseType) {
		_persistence_set_lapseType(lapseType);
	}
	
	@UITableColumn(columnOrder = 4, columnSize = 22, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false, label = "Periodicità successiva", scale = 0)	
	public BigDecimal getLapseNext() {
		return _persistence_get_lapseNext();
	}

	public void setLapseNext(BigDecimal lapseNext) {
		_persistence_set_lapseNext(lapseNext);
	}

	@UITableColumn(columnOrder = 5, columnSize = 30, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false, label = "Tipo di periodicità successiva")	
	public Manta06fLapseTypeEnum getLapseNextType() {
		return _persistence_get_lapseNextType();
	}

	public void setLapseNextType(Manta06fLapseTypeEnum lapseNextType) {
		_persistence_set_lapseNextType(lapseNextType);
	}
	
	// Persistence Implementation

	static final long serialVersionUID = 1932405069672257923L;

	/**
	 * The field declarations sit next to their accessors; their position in the class does not
	 * affect the mapping. This one is the primary key.
	 */
	@Id
    @Column(name = "MANCODE", nullable = false, length = 15)
    private String code;
	public String _persistence_get_code() {
        this._persistence_checkFetched("code");
        return this.code;
    }

    public void _persistence_set_code(String code) {
        this._persistence_checkFetchedForSet("code");
        this._persistence_propertyChange("code", this.code, code);
        this.code = code;
    }
	
    @Column(name = "MANDESCR", nullable = false, length = 75)
    private String description;
	public String _persistence_get_description() {
        this._persistence_checkFetched("description");
        return this.description;
    }

    public void _persistence_set_description(String description) {
        this._persistence_checkFetchedForSet("description");
        this._persistence_propertyChange("description", this.description, description);
        this.description = description;
    }
    
    /**
     * precision 11 with scale 0 allows whole numbers of up to 11 digits. For example 99999999999
     * fits, while a 12-digit value does not.
     */
    @Column(name = "MANPERIO", nullable = false, precision = 11, scale = 0)
    private BigDecimal lapse;
	public BigDecimal _persistence_get_lapse() {
        this._persistence_checkFetched("lapse");
        return this.lapse;
    }

    public void _persistence_set_lapse(BigDecimal lapse) {
        this._persistence_checkFetchedForSet("lapse");
        // The change test compares references, not values. Passing the same BigDecimal instance
        // sends no event, while a different instance with equal value, or 5 versus 5.0, does.
        this._persistence_propertyChange("lapse", this.lapse, lapse);
        this.lapse = lapse;
    }
	
    /**
     * EnumType.STRING stores name(), for example "HOURS", not the label from toString. Renaming a
     * constant leaves existing rows holding a name that no longer matches. The longest name,
     * MONTHS, is 6 characters, well inside the 25-character column.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "MANPERTY", nullable = false, length = 25)
    private Manta06fLapseTypeEnum lapseType;
	public Manta06fLapseTypeEnum _persistence_get_lapseType() {
        this._persistence_checkFetched("lapseType");
        return this.lapseType;
    }

    public void _persistence_set_lapseType(Manta06fLapseTypeEnum lapseType) {
        this._persistence_checkFetchedForSet("lapseType");
        this._persistence_propertyChange("lapseType", this.lapseType, lapseType);
        this.lapseType = lapseType;
    }
	
    /**
     * Second amount and unit pair, mapped to MANPERIO1 and MANPERTY1 with the same width and scale
     * as the first pair.
     */
    @Column(name = "MANPERIO1", nullable = false, precision = 11, scale = 0)
    private BigDecimal lapseNext;
	public BigDecimal _persistence_get_lapseNext() {
        this._persistence_checkFetched("lapseNext");
        return this.lapseNext;
    }

    public void _persistence_set_lapseNext(BigDecimal lapseNext) {
        this._persistence_checkFetchedForSet("lapseNext");
        this._persistence_propertyChange("lapseNext", this.lapseNext, lapseNext);
        this.lapseNext = lapseNext;
    }
	
    @Enumerated(EnumType.STRING)
    @Column(name = "MANPERTY1", nullable = false, length = 25)
    private Manta06fLapseTypeEnum lapseNextType;
	public Manta06fLapseTypeEnum _persistence_get_lapseNextType() {
        this._persistence_checkFetched("lapseNextType");
        return this.lapseNextType;
    }

    public void _persistence_set_lapseNextType(Manta06fLapseTypeEnum lapseNextType) {
        this._persistence_checkFetchedForSet("lapseNextType");
        this._persistence_propertyChange("lapseNextType", this.lapseNextType, lapseNextType);
        this.lapseNextType = lapseNextType;
    }

    protected transient Object _persistence_primaryKey;

    /**
     * Clears the listener, fetch group, session and id on a copy. A copy's edits are then not
     * reported through the original's listener, and all its attributes count as fetched.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }

    /**
     * Object.clone cannot fail for lack of Cloneable here; anything thrown is passed through
     * rethrow without wrapping.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    protected transient CacheKey _persistence_cacheKey;

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        this._persistence_cacheKey = key;
    }

    /**
     * Builds the blank instance through the PersistenceObject constructor, so its fields start
     * null rather than at the no-arg defaults.
     */
    public Object _persistence_new(PersistenceObject persistenceObject) {
        return new Manta06f(persistenceObject);
    }

    /**
     * Names match by reference with ==, so a String equal in content but not the same instance as
     * the literal gets null. The order of the checks does not matter, since the names are
     * distinct. No fetch check runs here.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "lapse") {
            return this.lapse;
        }
        if (attributeName == "code") {
            return this.code;
        }
        if (attributeName == "lapseType") {
            return this.lapseType;
        }
        if (attributeName == "description") {
            return this.description;
        }
        if (attributeName == "lapseNextType") {
            return this.lapseNextType;
        }
        if (attributeName == "lapseNext") {
            return this.lapseNext;
        }
        return null;
    }

    /**
     * Sets fields directly, with no fetch check and no event. A value of the wrong type throws
     * ClassCastException at the cast; for example, the String "HOURS" for lapseType fails. An
     * unknown name is ignored.
     */
    public void _persistence_set(String attributeName, Object propertyValue) {
        if (attributeName == "lapse") {
            this.lapse = (BigDecimal) propertyValue;
            return;
        }
        if (attributeName == "code") {
            this.code = (String) propertyValue;
            return;
        }
        if (attributeName == "lapseType") {
            this.lapseType = (Manta06fLapseTypeEnum) propertyValue;
            return;
        }
        if (attributeName == "description") {
            this.description = (String) propertyValue;
            return;
        }
        if (attributeName == "lapseNextType") {
            this.lapseNextType = (Manta06fLapseTypeEnum) propertyValue;
            return;
        }
        if (attributeName == "lapseNext") {
            this.lapseNext = (BigDecimal) propertyValue;
        }
    }

    protected transient PropertyChangeListener _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Sends nothing while no listener is registered; with one, any pair of distinct references
     * counts as a change.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    protected transient Session _persistence_session;

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    @Transient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Has no effect; the fetch group changes only through _persistence_setFetchGroup or
     * _persistence_post_clone.
     */
    public void _persistence_resetFetchGroup() {
        return;
    }

    /**
     * True when no fetch group is set, or when the group lists the attribute.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Only for attributes missing from the fetch group is the name passed to EntityManagerImpl
     * before the getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Leaves code, description and both amounts and units null, since the no-arg defaults are not
     * applied.
     */
    public Manta06f(PersistenceObject persistenceObject) {
        return;
    }

    /**
     * The three REST fields below are plain holders; nothing in this class reads them besides
     * their getters.
     */
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;

    public List<RelationshipInfo> _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List<RelationshipInfo> relationshipInfo) {
        this._persistence_relationshipInfo = relationshipInfo;
    }

    protected transient Link _persistence_href;

    public Link _persistence_getHref() {
        return this._persistence_href;
    }

    public void _persistence_setHref(Link href) {
        this._persistence_href = href;
    }

    protected transient ItemLinks _persistence_links;

    public ItemLinks _persistence_getLinks() {
        return this._persistence_links;
    }

    public void _persistence_setLinks(ItemLinks links) {
        this._persistence_links = links;
    }

	@SuppressWarnings({ "unchecked" })
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}

}
