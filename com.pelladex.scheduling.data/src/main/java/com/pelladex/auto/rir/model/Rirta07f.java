/*
 * Maps one row of a code-and-description table to a JPA entity keyed by the RIRCODE string, with
 * the text in RIRDESCR. The bean getters and setters hand off to the _persistence_ accessors.
 * Those accessors first ask the fetch group whether the attribute is loaded. On a set, they also
 * report the old and new value to any registered change listener before storing it. The
 * persistence runtime fills the session, cache key, id, fetch group and listener through the
 * setter hooks, and equality and hashing rest on the code alone.
 */
package com.pelladex.auto.rir.model;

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
 * Loads every row sorted by code; the query name carries the entity name, so it does not clash
 * with the sibling entities' queries.
 */
@Entity
@NamedQuery(name = "getAllRirta07f", query = "select v from Rirta07f v  order by v.code")
public class Rirta07f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
		PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	static final long serialVersionUID = 8472459818033789903L;

	
	/**
	 * Both fields start as empty strings rather than null, matching the nullable = false columns;
	 * until setCode runs, all such instances share one code and compare equal.
	 */
	public Rirta07f() {
		this.code = "";
		this.description = "";
	}
	
	/**
	 * Primary key of at most 15 characters; since equals and hashCode use only this field,
	 * changing it on an instance held in a hash set strands the entry.
	 */
	@Id
	@Column(name = "RIRCODE", nullable = false, length = 15)	
	private String code;
	
	
	/**
	 * Takes no part in identity, so two instances with the same code but different descriptions
	 * are equal.
	 */
	@Column(name = "RIRDESCR", nullable = false, length = 75)
	private String description;

	@UITableColumn(
			label = "Codice", 
			columnOrder = 0, 
			columnSize = 15,
			filterable = true, 
			keyColumn = true,
			mainColumn = false,
			hideInnerColumn = true 
	)
	public String getCode() {
		return this._persistence_get_code();
	}

	public void setCode(String code) {
		// Delegating keeps the fetch check and change event; assigning the field directly would
		// leave the change listener unaware of the new value.
		this._persistence_set_code(code);
	}

	@UITableColumn(
			label = "Descrizione", 
			columnOrder = 1, 
			columnSize = 75, 
			filterable = true, 
			keyColumn = false,
			mainColumn = true
	)
	public String getDescription() {
		return this._persistence_get_description();
	}

	public void setDescription(String description) {
		this._persistence_set_description(description);
	}

	@Override
	public int hashCode() {
		// Objects.hash of one value gives 31 plus that value's hash, so code "A" hashes to 31 + 65
		// = 96 and a null code to 31.
		return Objects.hash(this._persistence_get_code());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, not instanceof, so a subclass instance never equals a Rirta07f
		// even with the same code.
		if (getClass() != obj.getClass())
			return false;
		Rirta07f other = (Rirta07f) obj;		
		return Objects.equals(this._persistence_get_code(), other._persistence_get_code());		
	}

    /**
     * Used by _persistence_new; it assigns nothing, so code and description stay null instead of
     * the empty strings set by the no-arg constructor.
     */
    public Rirta07f(PersistenceObject object) {
    }
    // attribute names are interned, so they are compared by identity
    public Object _persistence_get(String attribute) {
    if (attribute == "code") {
    return code;
    }
    if (attribute == "description") {
    return description;
    }
    return null;
    }
    /**
     * Raw write with no fetch check and no change event; an unknown attribute name is ignored, and
     * a non-String value fails at the cast.
     */
    public void _persistence_set(String attribute, Object value) {
    if (attribute == "code") {
    code = (String)value;
    return;
    }
    if (attribute == "description") {
    description = (String)value;
    return;
    }
    }
    public String _persistence_get_code() {
    this._persistence_checkFetched("code");
    return code;
    }
    public void _persistence_set_code(String code) {
    // The fetch check comes first, so the old value sent to the listener is read after any load
    // the check triggers.
    this._persistence_checkFetchedForSet("code");
    // The event must precede the assignment, because this.code still holds the old value here;
    // swapping the lines would report the new value as both old and new.
    this._persistence_propertyChange("code", this.code, code);
    this.code = code;
    }
    public String _persistence_get_description() {
    this._persistence_checkFetched("description");
    return description;
    }
    public void _persistence_set_description(String description) {
    this._persistence_checkFetchedForSet("description");
    this._persistence_propertyChange("description", this.description, description);
    this.description = description;
    }
    /**
     * Applied to a copy from _persistence_shallow_clone, clearing the listener, fetch group,
     * session and id; the cache key, relationship list and link fields keep the copied references.
     */
    public Object _persistence_post_clone() {
    _persistence_listener = null;
    _persistence_fetchGroup = null;
    _persistence_session = null;
    _persistence_primaryKey = null;
    return this;
    }
    public Object _persistence_shallow_clone() {
    try {
    return super.clone();
    } catch (Throwable ex) {
    // The throw keyword tells the compiler this path ends, though rethrow itself never returns, so
    // any Throwable escapes without a throws clause.
    throw rethrow(ex);
    }
    }
    protected transient Object _persistence_primaryKey;
    public Object _persistence_getId() {
    return _persistence_primaryKey;
    }
    public void _persistence_setId(Object id) {
    _persistence_primaryKey = id;
    }
    protected transient CacheKey _persistence_cacheKey;
    public CacheKey _persistence_getCacheKey() {
    return _persistence_cacheKey;
    }
    public void _persistence_setCacheKey(CacheKey key) {
    _persistence_cacheKey = key;
    }
    public Object _persistence_new(PersistenceObject object) {
    return new Rirta07f(object);
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
    protected transient PropertyChangeListener _persistence_listener;
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
    return _persistence_listener;
    }
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
    _persistence_listener = listener;
    }
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
    // Fires only with a listener registered and old and new values different by reference; an
    // equal but distinct String still fires, the very same instance does not.
    if (_persistence_listener != null && oldValue != newValue) {
    _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
    }
    }
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    public Session _persistence_getSession() {
    return _persistence_session;
    }
    public void _persistence_setSession(Session session) {
    _persistence_session = session;
    }
    public FetchGroup _persistence_getFetchGroup() {
    return _persistence_fetchGroup;
    }
    public void _persistence_setFetchGroup(FetchGroup group) {
    _persistence_fetchGroup = group;
    }
    public boolean _persistence_shouldRefreshFetchGroup() {
    return _persistence_shouldRefreshFetchGroup;
    }
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
    _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }
    public void _persistence_resetFetchGroup() {
        
    }
    /**
     * A null fetch group counts as fully loaded; with a group holding only "code", reading
     * description goes to processUnfetchedAttribute.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
    return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }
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
    /**
     * This entity has no relationship fields of its own; these holders are set and read only
     * through their accessors.
     */
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;
    public List<RelationshipInfo> _persistence_getRelationships() {
    return _persistence_relationshipInfo;
    }
    public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
    _persistence_relationshipInfo = relationships;
    }
    protected transient Link _persistence_href;
    public Link _persistence_getHref() {
    return _persistence_href;
    }
    public void _persistence_setHref(Link href) {
    _persistence_href = href;
    }
    protected transient ItemLinks _persistence_links;
    public ItemLinks _persistence_getLinks() {
    return _persistence_links;
    }
    public void _persistence_setLinks(ItemLinks links) {
    _persistence_links = links;
    }

}
