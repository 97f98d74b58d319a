/*
 * Maps a database row keyed by a 15-character code to a JPA entity holding a description and a
 * yes/no flag, and implements EclipseLink's change-tracking and fetch-group interfaces by hand.
 * Public getters and setters go through the _persistence_ accessors. Each of those reads checks
 * the fetch group first. Each of those writes sends the old and new value to any registered
 * PropertyChangeListener before storing. Equality and hashing depend on the code alone. The
 * transient fields hold session, cache key, id and REST link state that the persistence layer sets
 * and reads; the class only stores them.
 */
package com.pelladex.auto.maintenance.model;

import com.pelladex.common.db.converters.SystemYesNoConverter;
import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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
 * The query returns every row ordered by code ascending; callers look it up by the name
 * getAllManta05f.
 */
@Entity
@NamedQuery(name = "getAllManta05f", query = "select v from Manta05f v  order by v.code")
public class Manta05f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	/**
	 * Primary key and the only value used by equals and hashCode; the no-arg constructor starts it
	 * as an empty string.
	 */
	@Id
    @Column(name = "MANCODE", nullable = false, length = 15)
    private String code;

    @Column(name = "MANDESCR", nullable = false, length = 75)
    private String description;

    /**
     * Stored through SystemYesNoConverter in a non-null column one character wide, so the
     * converter's output for true and false must fit in one character.
     */
    @Convert(converter = SystemYesNoConverter.class)
    @Column(name = "MANPREDI", nullable = false, length = 1)
    private boolean predictional;

	/**
	 * Empty strings rather than null, so a new instance already meets the non-null MANCODE and
	 * MANDESCR columns; predictional keeps the Java default false.
	 */
	public Manta05f() {
		this.code = "";
		this.description = "";
	}

	@Override
	public int hashCode() {
		// Objects.hash over one value yields 31 plus that value's hash, so a code of "" and a null
		// code both hash to 31. The hash changes with the code, so change the code only while the
		// instance is outside any hash-based collection.
		return Objects.hash(_persistence_get_code());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final Manta05f other = (Manta05f) obj;
		 // Reads both codes through the persistence getters, so the fetch check runs on each side.
		 // Two fresh instances, each with code "", compare equal.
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
	
	@UITableColumn(columnOrder = 2, columnSize = 17, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false, label = "Manut. predittiva")	
	public boolean isPredictional() {
		return this._persistence_get_predictional();
	}

	public void setPredictional(boolean predictional) {
		this._persistence_set_predictional(predictional);
	}

	// Persistence Implementation

	static final long serialVersionUID = 8036872065826664352L;

	/**
	 * If the code is outside the current fetch group, the name is handed to EntityManagerImpl
	 * before the field is returned.
	 */
	public String _persistence_get_code() {
        this._persistence_checkFetched("code");
        return this.code;
    }

    /**
     * The order matters. The fetch check runs first, then the event is sent with the untouched
     * field as the old value, and only then is the field overwritten. Swapping the last two steps
     * would report the new value as the old one.
     */
    public void _persistence_set_code(String code) {
        this._persistence_checkFetchedForSet("code");
        this._persistence_propertyChange("code", this.code, code);
        this.code = code;
    }
	
	public String _persistence_get_description() {
        this._persistence_checkFetched("description");
        return this.description;
    }

    public void _persistence_set_description(String description) {
        this._persistence_checkFetchedForSet("description");
        this._persistence_propertyChange("description", this.description, description);
        this.description = description;
    }
    
	public boolean _persistence_get_predictional() {
        this._persistence_checkFetched("predictional");
        return this.predictional;
    }

    public void _persistence_set_predictional(boolean predictional) {
        this._persistence_checkFetchedForSet("predictional");
        // Each call boxes into new Boolean objects, which are different references. The identity
        // test in _persistence_propertyChange therefore lets an event through whenever a listener
        // is set, even when the flag keeps its value.
        this._persistence_propertyChange("predictional", new Boolean(this.predictional), new Boolean(predictional));
        this.predictional = predictional;
    }

    /**
     * Id object for the persistence layer, kept apart from the code; it is changed only through
     * _persistence_setId.
     */
    protected transient Object _persistence_primaryKey;

    /**
     * Readies a shallow copy for separate use. Dropping the listener stops the copy's changes from
     * being reported where the original's go. The null fetch group makes every attribute count as
     * fetched.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }

    /**
     * Object.clone succeeds because the class implements Cloneable; any Throwable is handed to
     * rethrow and thrown unchanged.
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

    public Object _persistence_new(PersistenceObject persistenceObject) {
        return new Manta05f(persistenceObject);
    }

    /**
     * Names are compared with ==, so only a String that is the same instance as the literal
     * matches; any other name returns null. Reads here skip the fetch check.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "code") {
            return this.code;
        }
        if (attributeName == "description") {
            return this.description;
        }
        if (attributeName == "predictional") {
            return this.predictional;
        }
        return null;
    }

    /**
     * Writes the field directly, with no fetch check and no change event. For "predictional" the
     * value is unboxed, so null throws NullPointerException; an unknown name is ignored.
     */
    public void _persistence_set(String attributeName, Object propertyValue) {
        if (attributeName == "code") {
            this.code = (String) propertyValue;
            return;
        }
        if (attributeName == "description") {
            this.description = (String) propertyValue;
            return;
        }
        if (attributeName == "predictional") {
            this.predictional = (Boolean) propertyValue;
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
     * An event goes out only when a listener is registered and the two values are different
     * references.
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

    public void _persistence_resetFetchGroup() {
        return;
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the instance is fully loaded, so every attribute counts as
        // fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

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
     * Leaves code and description null and predictional false, unlike the no-arg constructor;
     * _persistence_new creates instances through this.
     */
    public Manta05f(PersistenceObject persistenceObject) {
        return;
    }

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
