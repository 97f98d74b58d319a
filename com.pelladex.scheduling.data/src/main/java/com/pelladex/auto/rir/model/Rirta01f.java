/*
 * Maps a table with columns RIRCODE and RIRDESCR to a JPA entity keyed by the code, and implements
 * EclipseLink's persistence, fetch-group, change-tracking and REST interfaces directly. Public
 * getters and setters pass through _persistence_get_ and _persistence_set_ methods. These check
 * the fetch group, and on writes they notify the property-change listener before storing the
 * value. Only the code takes part in equals and hashCode. The other members hold state the
 * provider attaches: session, cache key, primary key, listener, fetch group and REST links. A
 * shallow clone copies an instance and then detaches it from part of that state.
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
 * getAllRirta01f selects every row, sorted by code in ascending order.
 */
@Entity

@NamedQuery(name = "getAllRirta01f", query = "select v from Rirta01f v  order by v.code")

public class Rirta01f	implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
    /**
     * Non-null primary key of at most 15 characters; equals and hashCode depend on it alone, so
     * changing it while the instance sits in a hash set or map strands that entry.
     */
    @Id
    @Column(name = "RIRCODE", nullable = false, length = 15)
    private String code;

    @Column(name = "RIRDESCR", nullable = false, length = 75)
    private String description;

    
    
    /**
     * Both fields start as empty strings so a new entity already meets the non-null columns; the
     * PersistenceObject constructor below leaves them null instead.
     */
    public Rirta01f() {
        code = "";
        description = "";
        
    }

    @UITableColumn(label = "Codice", columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, mainColumn = false, hideInnerColumn = true)
    public String 	getCode() 						{ return _persistence_get_code();  				}
	public 	void 	setCode(String code) 			{ _persistence_set_code(code); 					}
	
    @UITableColumn(label = "Descrizione", columnOrder = 1, columnSize = 75, filterable = true, keyColumn = false, mainColumn = true)
	public 	String 	getDescription() 				{ return _persistence_get_description(); 		}
	public 	void 	setDescription(String desc) 	{ _persistence_set_description(desc); 			}
	

    /**
     * Hashes the code read through the fetch-checked getter; two fresh instances both hold "" and
     * so hash and compare equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_persistence_get_code());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so a subclass instance never equals a Rirta01f even with the
        // same code.
        if (getClass() != obj.getClass()) {
            return false;
        }
    
        final Rirta01f other = (Rirta01f) obj;
        return Objects.equals(this._persistence_get_code(), other._persistence_get_code());
    }
    
	// Weaved persistence
    
	protected transient PropertyChangeListener _persistence_listener;
	protected transient List<RelationshipInfo> _persistence_relationshipInfo;
	protected transient Link _persistence_href;
	protected transient ItemLinks _persistence_links;	
	static final long serialVersionUID = -5197196613477720693L;
	/**
	 * Primary key as the provider tracks it, set through _persistence_setId; nothing in this class
	 * keeps it in step with the code field.
	 */
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	@Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient Session _persistence_session;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	
   
    /**
     * Post-clone method to handle session/fetchGroup changes.
     */
    public Object _persistence_post_clone() {
        // Runs on a fresh shallow copy: listener, fetch group, session and primary key are
        // cleared, while the cache key, REST links, relationship info and refresh flag keep their
        // copied values.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Shallow clone.
     */
    @Override
    public Object _persistence_shallow_clone() {
        try {
            // Cloneable is implemented, so Object.clone copies every field, strings by reference,
            // and the catch cannot be reached; the throw before rethrow only tells the compiler
            // the path ends.
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    @Override
    public Object _persistence_new(PersistenceObject newObject) {
        return new Rirta01f(newObject);
    }

    /**
     * The argument is unused; code and description stay null.
     */
    public Rirta01f(PersistenceObject newObject) {
        super();
    }

    @Override
    public Object _persistence_get(String name) {
        // Raw field access for the provider, with no fetch check and no change event; other names
        // give null.
        if (name == "code") {
            return this.code;
        } else if (name == "description") {
            return this.description;
        } else {
            return null;
        }
    }
    
    @Override
    public void _persistence_set(String name, Object newObject) {
        // Casts without conversion, so a non-String value for these names throws
        // ClassCastException; other names are ignored.
        if (name == "code") {
            this.code = (String) newObject;
        } else if (name == "description") {
            this.description = (String) newObject;
        } else {
            return;
        }
    }

    public String _persistence_get_code() {
        _persistence_checkFetched("code");
        return this.code;
    }

    public void _persistence_set_code(String newValue) {
        // The fetch check runs first so the field holds its loaded value, and the event fires
        // before assignment so the listener sees the old value still in place.
        _persistence_checkFetchedForSet("code");
        _persistence_propertyChange("code", this.code, newValue);
        this.code = newValue;
    }

    public String _persistence_get_description() {
        _persistence_checkFetched("description");
        return this.description;
    }

    public void _persistence_set_description(String newValue) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, newValue);
        this.description = newValue;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener eventListener) {
        this._persistence_listener = eventListener;
    }

    public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
        // Sends an event only when a listener is set and the references differ: assigning the same
        // String instance sends nothing, while an equal but distinct string still sends one.
        if ((this._persistence_listener != null) && (oldValue != newValue)) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
        }
    }

    @Override
    public Session _persistence_getSession() {
        return this._persistence_session;
    }
    
    @Override
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }
    
    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean value) {
        this._persistence_shouldRefreshFetchGroup = value;
    }

	@Override
    public void _persistence_resetFetchGroup() {}

	@Override
    public boolean _persistence_isAttributeFetched(String property) {
        // A null fetch group means every attribute counts as fetched; otherwise membership in the
        // group decides.
        return ((this._persistence_fetchGroup == null) || this._persistence_fetchGroup.containsAttributeInternal(property));
    }

    /**
     * Read guard: EntityManagerImpl is called only when a non-null fetch group lacks the
     * attribute.
     */
    public void _persistence_checkFetched(String property) {
        if (!_persistence_isAttributeFetched(property)) {
            EntityManagerImpl.processUnfetchedAttribute(this, property);
        }
    }

    public void _persistence_checkFetchedForSet(String property) {
        if (!_persistence_isAttributeFetched(property)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, property);
        }
    }

	@Override
    public List<RelationshipInfo> _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

	@Override
    public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
        this._persistence_relationshipInfo = relationships;
    }
	
	@Override
    public Link _persistence_getHref() {
        return this._persistence_href;
    }

	@Override
    public void _persistence_setHref(Link link) {
        this._persistence_href = link;
    }

	@Override
    public ItemLinks _persistence_getLinks() {
        return this._persistence_links;
    }

	@Override
    public void _persistence_setLinks(ItemLinks links) {
        this._persistence_links = links;
    }	

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller infer T as an unchecked type, so a checked exception
        // leaves without a throws clause; the declared return is never produced.
        throw (T) thrown;
    }
}
