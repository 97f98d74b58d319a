/*
 * Manta07f is a JPA entity keyed by a code of up to 15 characters that holds a whole-number
 * counter, and it implements EclipseLink's internal persistence interfaces directly. The public
 * getters and setters go through the _persistence_get_ and _persistence_set_ methods. On read,
 * these first ask the fetch group whether the attribute was loaded. On write, they also report the
 * old and new value to the change listener before assigning. The provider attaches the listener,
 * session, fetch group, primary key and cache key through the setters here, and the clone methods
 * copy an instance and then detach it from that state.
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
 * Returns every row sorted by code; named query names share one scope across the persistence unit,
 * so this name must stay unique there.
 */
@NamedQuery(name="getAllManta07f", query="select v from Manta07f v  order by v.code")
@Entity
public class Manta07f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
		PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
	static final long serialVersionUID = 4739696999459385435L;

	/**
	 * The code is the sole primary key, which is why equals and hashCode look at nothing else.
	 */
	@Id
	@Column(name = "MANCODE", nullable = false, length = 15)
	private String code; 
	
	/**
	 * Precision 11 with scale 0 allows whole numbers of at most 11 digits, so 12.5 or a 12-digit
	 * value such as 100000000000 does not fit the column.
	 */
	@Column(name = "MANCOUNT", nullable = false, precision = 11, scale = 0)
	private BigDecimal counter;
	

	/**
	 * Starts both fields non-null, unlike the constructor that takes a PersistenceObject.
	 */
	public Manta07f() {
		super();
		code = "";
		counter = BigDecimal.ZERO;
	}

	//Equals / Hashcode

	@Override
	public int hashCode() {
		// Reads the code through the getter, so the fetch check runs; changing the code of an
		// instance already stored in a HashSet or HashMap leaves it filed under its old hash.
		return Objects.hash(getCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact runtime class must match, so a subclass instance never equals a Manta07f with
		// the same code.
		if (getClass() != obj.getClass())
			return false;
		Manta07f other = (Manta07f) obj;
		return Objects.equals(getCode(), other.getCode());
	}
	
	//Getters / Setters
	@UITableColumn(keyColumn=true, columnOrder = 0, label = "Codice", columnSize = 15, filterable = true, hideInnerColumn = true, mainColumn = false)
	public String getCode() {
		// Reading via _persistence_get_code rather than the field lets an unfetched code be
		// handled before it is returned.
		return _persistence_get_code();
	}
	public void setCode(String code) {
		// Writing the field directly would skip both the fetch check and the change event, so the
		// listener would never hear of the update.
		_persistence_set_code(code);
	}
	
	@UITableColumn(scale=0, columnOrder = 1, label = "Contatore", columnSize = 11, filterable = true, keyColumn = false, hideInnerColumn = true, mainColumn = false)
	public BigDecimal getCounter() {
		return _persistence_get_counter();
	}
	public void setCounter(BigDecimal counter) {
		_persistence_set_counter(counter);
	}
	
// -------------------method for interface org.eclipse.persistence.internal.descriptors.PersistenceObject

    public Object _persistence_post_clone() {
        // Runs on the copy made by _persistence_shallow_clone; clearing the listener, fetch group,
        // session and primary key stops the copy from reporting changes to, or sharing a session
        // with, the original, while the cache key, REST links and refresh flag keep their copied
        // values.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }
    
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field, the persistence ones included, which is why
            // _persistence_post_clone is applied afterwards.
            return super.clone();
        } catch (Throwable exception) {
            // Passes any Throwable on unchanged, checked ones included, without this method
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
        // Builds a fresh instance of this class; the source object is not read.
        return new Manta07f(source);
    }
    
    public Manta07f(PersistenceObject source) {
        // Unlike the no-argument constructor, this one leaves code and counter null.
        super();
    }
    
    public Object _persistence_get(String attributeName) {
        // Names are compared by reference, so only the very same string instance as the literal,
        // such as an interned "code", matches; any other name gives null.
        if (attributeName == "code") {
            return this.code;
        } else if (attributeName == "counter") {
            return this.counter;
        }
        return null;
    }
    
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "code") {
            // A value of the wrong type throws ClassCastException and unknown names are ignored;
            // these writes bypass the fetch check and the change event.
            this.code = (String)value;
        } else if (attributeName == "counter") {
            this.counter = (BigDecimal)value;
        }
    }
    
    public String _persistence_get_code() {
        // Must run before the read so an attribute outside the fetch group is passed to
        // EntityManagerImpl first.
        _persistence_checkFetched("code");
        return this.code;
    }
    
    public void _persistence_set_code(String code) {
        _persistence_checkFetchedForSet("code");
        // Fired before the assignment so the event still carries the previous value as oldValue.
        _persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    public BigDecimal _persistence_get_counter() {
        _persistence_checkFetched("counter");
        return this.counter;
    }
    
    public void _persistence_set_counter(BigDecimal counter) {
        _persistence_checkFetchedForSet("counter");
        // Values are compared by reference: setting new BigDecimal("5") over a stored 5 still
        // fires an event, while passing back the same instance does not.
        _persistence_propertyChange("counter", this.counter, counter);
        this.counter = counter;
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
        // Nothing is sent while no listener is attached, which is the state after construction and
        // after _persistence_post_clone.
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
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched; otherwise the group's own list decides.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
    public void _persistence_checkFetched(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            // Reached only for an attribute outside the current fetch group.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    
    public void _persistence_checkFetchedForSet(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            // The write path uses its own EntityManagerImpl hook, separate from the read path.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
// -------------------method for interface org.eclipse.persistence.internal.jpa.rs.weaving.PersistenceWeavedRest

    public List<RelationshipInfo> _persistence_getRelationships() {
        // Plain storage for REST relationship and link data; no other method in this class reads
        // these fields.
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
     * Only _persistence_setCacheKey and _persistence_getCacheKey touch this field, and
     * _persistence_post_clone leaves it as copied.
     */
    protected transient CacheKey _persistence_cacheKey;
    
    /** Used for ChangeTracking in rest to support composites and relationships. **/
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;
    
    /** Used for ChangeTracking in rest to support links. **/
    protected transient Link _persistence_href;
    
    /** Used for ChangeTracking in rest to support links. **/
    protected transient ItemLinks _persistence_links;
    
    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
     * escape without a throws clause; the return type lets callers write throw rethrow(e), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
}
