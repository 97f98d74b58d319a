/*
 * Manta08f is a JPA entity keyed by a code of up to 15 characters that carries a description of up
 * to 256 characters, and it implements EclipseLink's internal persistence interfaces directly. The
 * public accessors delegate to _persistence_get_ and _persistence_set_ methods, so every read
 * checks the fetch group first. Every write also sends the old and new value to the attached
 * listener before storing the new one. The provider sets the listener, session, fetch group,
 * primary key and cache key through the setters below, and cloning copies all fields then clears
 * the tracking ones.
 */
package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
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
 * Loads all rows sorted by code; the query name has to be unique within the persistence unit.
 */
@NamedQuery(name="getAllManta08f", query="select v from Manta08f v  order by v.code")
@Entity
public class Manta08f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
		PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
	static final long serialVersionUID = 4759128594018729261L;

	/**
	 * The code alone forms the primary key, matching what equals and hashCode compare.
	 */
	@Id
	@Column(name = "MANCODE", nullable = false, length = 15)
	private String code; 
	
	/**
	 * The column rejects null and holds at most 256 characters; the no-argument constructor starts
	 * the field as an empty string rather than null.
	 */
	@Column(name = "MANDESCRL", nullable = false, length = 256)
	private String description; 

	/**
	 * Leaves both fields non-null, whereas the PersistenceObject constructor leaves them null.
	 */
	public Manta08f() {
		super();
		code = "";
		description = "";
	}

	//Equals / Hashcode

	@Override
	public int hashCode() {
		// Goes through the getter, so the fetch check runs; altering the code of an instance held
		// in a hashed collection strands it under its previous hash.
		return Objects.hash(getCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the identical runtime class, so subclass instances never compare equal to a
		// Manta08f.
		if (getClass() != obj.getClass())
			return false;
		Manta08f other = (Manta08f) obj;
		return Objects.equals(getCode(), other.getCode());
	}
	
	
	//Getters / Setters
	@UITableColumn(keyColumn=true, columnOrder = 0, label = "Codice", columnSize = 15, filterable = true, hideInnerColumn = true, mainColumn = false)
	public String getCode() {
		// Delegating to _persistence_get_code lets an unfetched code be handled before it is read.
		return _persistence_get_code();
	}
	public void setCode(String code) {
		// Bypassing this and assigning the field would skip both the fetch check and the change
		// notification.
		_persistence_set_code(code);
	}
	
	/**
	 * The column size equals the database length of 256, and this is the column here flagged
	 * mainColumn.
	 */
	@UITableColumn(columnOrder = 1, label = "Descrizione", columnSize = 256, filterable = true, keyColumn = false, hideInnerColumn = false, mainColumn = true)
	public String getDescription() {
		return _persistence_get_description();
	}
	public void setDescription(String description) {
		_persistence_set_description(description);
	}
	
	// -------------------method for interface org.eclipse.persistence.internal.descriptors.PersistenceObject

    public Object _persistence_post_clone() {
        // Applied to a shallow copy so it no longer shares the original's listener, fetch group,
        // session or primary key; the cache key, REST links and refresh flag stay as copied.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }
    
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone duplicates every field, tracking state included, hence the later call
            // to _persistence_post_clone.
            return super.clone();
        } catch (Throwable exception) {
            // Rethrows whatever was caught, even a checked exception, without this method
            // declaring it.
            throw rethrow(exception);
        }
    }
    
	// -------------------method for interface org.eclipse.persistence.internal.descriptors.PersistenceEntity
    
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }
    
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }
    
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }
    
     public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }
    
	// -------------------method for interface org.eclipse.persistence.internal.descriptors.PersistenceObject
     
    public Object _persistence_new(PersistenceObject source) {
        // Returns a new instance of this class without reading the source.
        return new Manta08f(source);
    }
    
    public Manta08f(PersistenceObject source) {
        // Leaves code and description null, unlike the no-argument constructor.
        super();
    }
    
    public Object _persistence_get(String attributeName) {
        // Matching is by reference, so only the same string instance as the literal, such as an
        // interned one, is recognised; other names give null.
        if (attributeName == "code") {
            return this.code;
        } else if (attributeName == "description") {
            return this.description;
        }
        return null;
    }
    
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "code") {
            // A value of another type throws ClassCastException and unknown names are ignored;
            // neither the fetch check nor the change event runs here.
            this.code = (String)value;
        } else if (attributeName == "description") {
            this.description = (String)value;
        }
    }
    
    public String _persistence_get_code() {
        // Must come before the read so an unloaded attribute reaches EntityManagerImpl first.
        _persistence_checkFetched("code");
        return this.code;
    }
    
    public void _persistence_set_code(String code) {
        _persistence_checkFetchedForSet("code");
        // Fired before the field changes so oldValue is still the previous code.
        _persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    public String _persistence_get_description() {
        _persistence_checkFetched("description");
        return this.description;
    }
    
    public void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
        // Strings are compared by reference: setting new String("x") over a stored "x" still fires
        // an event, while passing the same instance does not.
        _persistence_propertyChange("description", this.description, description);
        this.description = description;
    }
    
	// -------------------method for interface org.eclipse.persistence.descriptors.changetracking.ChangeTracker
    
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }
    
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }
    
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        PropertyChangeListener listener = _persistence_getPropertyChangeListener();
        // No event goes out until a listener is attached, as after construction or
        // _persistence_post_clone.
        if (listener != null && oldValue != newValue) {
            listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }
    
	// -------------------method for interface org.eclipse.persistence.queries.FetchGroupTracker
    
    public Session _persistence_getSession() {
        return this._persistence_session;
    }
    
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }
    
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
    }
    
    public boolean _persistence_isAttributeFetched(String attribute) {
        // With no fetch group the object counts as fully loaded; otherwise the group reports
        // whether it holds the attribute.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
    public void _persistence_checkFetched(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            // Only attributes outside the current fetch group reach this call.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    
    public void _persistence_checkFetchedForSet(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            // Writes go to a different EntityManagerImpl hook than reads.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
	// -------------------method for interface org.eclipse.persistence.internal.jpa.rs.weaving.PersistenceWeavedRest

    public List<RelationshipInfo> _persistence_getRelationships() {
        // Simple storage for REST relationship and link data, not read elsewhere in this class.
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
        this._persistence_relationshipInfo = relationships;
    }
    
     public Link _persistence_getHref() {
        return _persistence_href;
    }
    
    public void _persistence_setHref(Link href) {
        this._persistence_href = href;
    }

    public ItemLinks _persistence_getLinks() {
        return _persistence_links;
    }
    
    public void _persistence_setLinks(ItemLinks links) {
        this._persistence_links = links;
    }

    /** Used to support lazy and change tracking. **/
    protected transient PropertyChangeListener _persistence_listener;
    
    /** Used to support partial attribute optimization. **/
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    
    /** Used to support partial attribute optimization. **/
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    /** Used for ChangeTracking and FetchGroups. **/
    protected transient Session _persistence_session;
    
    /** Used id optimization and for object equality. **/
    protected transient Object _persistence_primaryKey;
    
    /**
     * Touched only by _persistence_setCacheKey and _persistence_getCacheKey;
     * _persistence_post_clone keeps the copied value.
     */
    protected transient CacheKey _persistence_cacheKey;
    
    /** Used for ChangeTracking in rest to support composites and relationships. **/
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;
    
    /** Used for ChangeTracking in rest to support links. **/
    protected transient Link _persistence_href;
    
    /** Used for ChangeTracking in rest to support links. **/
    protected transient ItemLinks _persistence_links;
    
    /**
     * The caller's context infers T as RuntimeException, so the unchecked cast lets any Throwable
     * be thrown undeclared; returning RuntimeException lets callers write throw rethrow(e), though
     * it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
}
