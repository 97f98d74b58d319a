/*
 * Maps a two-column entity, a key code and a description, for JPA with EclipseLink, using the same
 * column names as Manta01f. The public getters and setters delegate to the
 * _persistence_get_/_persistence_set_ accessors. These check the fetch group for the attribute
 * first and, on writes, report the old and new value to any attached PropertyChangeListener before
 * assigning. Session, cache key, primary key, fetch group and REST links sit in transient fields
 * filled through the interface methods. A copy made by _persistence_shallow_clone shares all of
 * them until _persistence_post_clone drops four.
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
 * The named query returns every row sorted by code, so list callers get a stable order by the key
 * column.
 */
@Entity
@NamedQuery(name = "getAllManta02f", query = "select v from Manta02f v  order by v.code")
@SuppressWarnings("unused")
public class Manta02f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	@Id
	@Column(name = "MANCODE", nullable = false, length = 15)
	private String code;

    @Column(name = "MANDESCRL", nullable = false, length = 256)
	private String description;

	

    static final long serialVersionUID = 8968471952367373602L;
	/**
	 * Both fields start as empty strings, so a new instance already satisfies the two columns
	 * declared nullable = false before any setter runs.
	 */
	public Manta02f() {
        this.code = "";
        this.description = "";
	}

	@Override
	public int hashCode() {
		// Only the code is hashed, read through the fetch-checked accessor. Two instances with
		// code "B7" and different descriptions hash alike and, by equals below, are equal.
		return Objects.hash(this._persistence_get_code());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Manta02f other = (Manta02f) obj;
		return Objects.equals(this._persistence_get_code(), other._persistence_get_code());
	}

    @UITableColumn(label = "Codice", columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, hideInnerColumn = true, mainColumn = false)
	public String getCode() {
        return this._persistence_get_code();
	}

	/**
	 * Going through _persistence_set_code rather than the field is what lets the listener see the
	 * change; a direct field write would go unreported.
	 */
	public void setCode(String code) {
        this._persistence_set_code(code);
	}

    @UITableColumn(label = "Descrizione", columnOrder = 1, columnSize = 256, filterable = true, keyColumn = false, hideInnerColumn = false, mainColumn = true)
	public String getDescription() {
        return this._persistence_get_description();
	}

	public void setDescription(String description) {
        this._persistence_set_description(description);
	}

	@Override
	public Object _persistence_new(PersistenceObject argument) {
		return new Manta02f(argument);
	}

	/**
	 * The source argument is ignored, so code and description stay null until set, unlike with the
	 * no-argument constructor; _persistence_new takes this path.
	 */
	public Manta02f(PersistenceObject source) {
		super();
	}

	/**
	 * Reads the raw fields with no fetch check and no event; any name other than "code" or
	 * "description" yields null.
	 */
	public Object _persistence_get(String name) {
		if (name == "code")
			return code;
		if (name == "description")
			return description;
		
		return null;
	}

	/**
	 * Writes the raw fields with no fetch check and no change event; an unknown name is ignored,
	 * and a non-String value throws ClassCastException.
	 */
	public void _persistence_set(String name, Object value) {
		if (name == "code") {
			code = (String) value;
			return;
		}
		if (name == "description") {
			description = (String) value;
			return;
		}
		
	}

	/**
	 * Returns the code after the fetch group check.
	 */
	public String _persistence_get_code() {
		_persistence_checkFetched("code");
		return this.code;
	}

	/**
	 * Sets the code and reports the change to the change tracking listener.
	 */
	public void _persistence_set_code(String code) {
		// The fetch check runs first, so any handling of an unloaded attribute happens before
		// this.code is read as the old value.
		_persistence_checkFetchedForSet("code");
		// The event must be raised before the assignment: if the field were assigned first, old
		// and new would be the same reference and no event would fire.
		_persistence_propertyChange("code", this.code, code);
		this.code = code;
	}

	/**
	 * Returns the description after the fetch group check.
	 */
	public String _persistence_get_description() {
		_persistence_checkFetched("description");
		return this.description;
	}

	/**
	 * Sets the description and reports the change to the change tracking listener.
	 */
	public void _persistence_set_description(String description) {
		_persistence_checkFetchedForSet("description");
		_persistence_propertyChange("description", this.description, description);
		this.description = description;
	}

	/**
	 * Clears the weaving state copied into a clone.
	 */
	public Object _persistence_post_clone() {
		// Only these four fields are reset; code, description, cache key and REST fields keep the
		// values the shallow clone copied.
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		return this;
	}

	protected transient PropertyChangeListener _persistence_listener;

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return this._persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        PropertyChangeListener listener = this._persistence_listener;
        // Comparison is by reference: setting "A" over a different String object holding "A" still
        // fires an event, while setting the same object again does not. With no listener, nothing
        // is reported.
        if ((listener != null) && (oldValue != newValue)) {
            listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        }

	}

	/**
	 * @return Object
	 */
	public Object _persistence_shallow_clone() {
		Object object = null;

		try {
			// The class implements Cloneable, so Object.clone copies every field, transient ones
			// included, and does not throw here; the catch exists only because the exception is
			// checked.
			object = super.clone();
		} catch (CloneNotSupportedException exception) {
			throw sneakyThrow(exception);
		}

		return object;
	}

	protected transient Object _persistence_primaryKey;

	public void _persistence_setId(Object id) {
		this._persistence_primaryKey = id;
	}

	public Object _persistence_getId() {
		return this._persistence_primaryKey;
	}

	protected transient CacheKey _persistence_cacheKey;

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		this._persistence_cacheKey = cacheKey;
	}

	@Transient
	protected FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	/**
	 * PUBLIC:
	 * Return the associated session
	 */
	public Session _persistence_getSession() {
		return this._persistence_session;
	}

	/**
	 * PUBLIC:
	 * set the associated session
	 */
	public void _persistence_setSession(Session session) {
		this._persistence_session = session;
	}

	/**
	 * @return the _persistence_fetchGroup
	 */
	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	/**
	 * @param fetchGroup the _persistence_fetchGroup to set
	 */
	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		this._persistence_fetchGroup = fetchGroup;
	}

	/**
	 * @return the _persistence_shouldRefreshFetchGroup
	 */
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	/**
	 * @param shouldRefreshFetchGroup the _persistence_shouldRefreshFetchGroup to set
	 */
	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * @return whether the attribute is fetched, i.e. there is no fetch group or it contains the attribute
	 */
	public boolean _persistence_isAttributeFetched(String name) {
		// A null fetch group means the whole entity was loaded, so every attribute counts as
		// fetched; otherwise only names in the group pass.
		return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(name);
	}

	/**
	 * Handles an attribute outside the fetch group before it is read.
	 */
	public void _persistence_checkFetched(String name) {
		if (!_persistence_isAttributeFetched(name)) {
			// Reached only when a fetch group is set and lacks the attribute; EntityManagerImpl
			// deals with the unloaded attribute before the getter returns the field.
			EntityManagerImpl.processUnfetchedAttribute(this, name);
		}
	}

	/**
	 * Handles an attribute outside the fetch group before it is written.
	 */
	public void _persistence_checkFetchedForSet(String name) {
		if (!_persistence_isAttributeFetched(name)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, name);
		}
	}

	/**
	 * REST weaving JPA support
	 */
	protected transient List<RelationshipInfo> _persistence_relationshipInfo;
	protected transient Link _persistence_href;
	protected transient ItemLinks _persistence_links;

	/**
	 * @return the relationships for this entity
	 */
	@Override
	public List<RelationshipInfo> _persistence_getRelationships() {
		return _persistence_relationshipInfo;
	}

	/**
	 * @param relationships the relationships to set
	 */
	@Override
	public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
		this._persistence_relationshipInfo = relationships;
	}

	/**
	 * @return the REST href of this entity
	 */
	@Override
	public Link _persistence_getHref() {
		return this._persistence_href;
	}

	/**
	 * @param href the REST href to set
	 */
	@Override
	public void _persistence_setHref(Link href) {
		this._persistence_href = href;
	}

	/**
	 * @return the REST links for this entity
	 */
	@Override
	public ItemLinks _persistence_getLinks() {
		return this._persistence_links;
	}

	/**
	 * @param links the REST links to set
	 */
	@Override
	public void _persistence_setLinks(ItemLinks links) {
		this._persistence_links = links;
	}

	/**
	 * Rethrows the given throwable unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original checked exception propagates
		// unchanged, while the caller infers T as RuntimeException and needs no throws clause.
		throw (T) thrown;
	}
}
