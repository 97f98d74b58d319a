/*
 * JPA entity for a lookup row keyed by a code of up to 15 characters, with a description,
 * implementing EclipseLink's weaving interfaces directly. The public getters and setters delegate
 * to the _persistence_get_ and _persistence_set_ accessors. These run the fetch-group check and,
 * on writes, send the old and new values to any attached change listener before assigning. The
 * persistence provider sets and reads the transient tracking state (session, cache key, id,
 * listener, fetch group, REST metadata) through the paired accessors. Equality and hashing rest on
 * the code alone.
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
 * Stati tecnologici
 */
@Entity
@NamedQuery(name = "getAllRirta05f", query = "select v from Rirta05f v  order by v.code")

public class Rirta05f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
		PersistenceWeavedRest {

	/**
	 * Primary key in column RIRCODE. equals and hashCode depend on it alone, so changing it while
	 * the instance sits in a HashSet or is used as a map key strands it there.
	 */
	@Id
	@Column(name = "RIRCODE", length = 15, nullable = false)
	private String code;

	@Column(name = "RIRDESCR", length = 75, nullable = false)
	private String description;

	/**
	 * Starts both fields as empty strings rather than null, so the non-null columns have a value
	 * before anything is set. The PersistenceObject constructor used by _persistence_new skips
	 * this.
	 */
	public Rirta05f() {
		this.code = "";
		this.description = "";
	}

	@UITableColumn(label="Codice", 
			columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, mainColumn = false, hideInnerColumn = true)
	public String getCode() {
		// Reads through the fetch-group check, so on a partially fetched instance the attribute
		// may first be handed to EntityManagerImpl.
		return _persistence_get_code();
	}

	public void setCode(String code) {
		// Going through the tracked setter rather than the field is what lets an attached change
		// listener see the new key.
		_persistence_set_code(code);
	}

	@UITableColumn(label="Descrizione",
			columnOrder = 1, columnSize = 75, filterable = true, keyColumn = false, mainColumn = true)
	public String getDescription() {
		return _persistence_get_description();
	}

	public void setDescription(String description) {
		_persistence_set_description(description);
	}

	@Override
	public int hashCode() {
		// Hash from the code only, matching equals. For example, two instances with code "A1" and
		// different descriptions hash and compare alike.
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
		// Needs an exact class match, so a subclass instance is never equal to a plain Rirta05f
		// with the same code.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Rirta05f other = (Rirta05f) obj;
		// Both sides read through the fetch check, so a comparison may trigger handling of an
		// unfetched code on either instance.
		return Objects.equals(_persistence_get_code(), other._persistence_get_code());
	}

	//METODI GENERATI DALL'ENTITY MANAGER. SCONSIGLIATI MODIFICHE

	static final long serialVersionUID = -2490913376697823648L;

	/**
	 * Runs on a shallow copy. Dropping the listener, fetch group, session and primary key detaches
	 * the copy from the original's tracking, so edits to it raise no events to the original's
	 * listener. The cache key stays as copied.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	/**
	 * Object.clone copies every field, including the tracking ones that _persistence_post_clone
	 * then clears.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException exception) {
			// rethrow never returns; the throw keyword only lets the compiler see that this branch
			// ends. Because the class implements Cloneable, Object.clone does not raise this
			// exception.
			throw rethrow(exception);
		}
	}

	/**
	 * Identity value held for the persistence provider, separate from the code field, and cleared
	 * on clone.
	 */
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

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		_persistence_cacheKey = cacheKey;
	}

	/**
	 * Builds the instance through the constructor that ignores its argument and skips field
	 * initialisation, so code and description start null, not empty.
	 */
	public Object _persistence_new(PersistenceObject _persistence_obj) {
		return new Rirta05f(_persistence_obj);
	}

	// key ctor
	public Rirta05f(PersistenceObject _persistence_obj) {
	}

	/**
	 * Matches the name by reference, not by equals, so only the same String instance as the
	 * literal, such as an interned constant, selects a field. Any other name gives null. The field
	 * is read directly, with no fetch check.
	 */
	public Object _persistence_get(String _persistence_name) {
		if (_persistence_name == "code") {
			return code;
		} else if (_persistence_name == "description") {
			return description;
		}
		return null;
	}

	/**
	 * Writes the field directly, bypassing both the fetch check and the change listener. An
	 * unknown name is ignored, and a value of the wrong type fails the cast with
	 * ClassCastException.
	 */
	public void _persistence_set(String _persistence_name, Object _persistence_value) {
		if (_persistence_name == "code") {
			code = (String) _persistence_value;
		} else if (_persistence_name == "description") {
			description = (String) _persistence_value;
		}
	}

	public String _persistence_get_code() {
		_persistence_checkFetched("code");
		return code;
	}

	public void _persistence_set_code(String newCode) {
		// Runs before this.code is read for the event, so the old value passed on is the fetched
		// one.
		_persistence_checkFetchedForSet("code");
		// Must precede the assignment; otherwise the event would report the new value as the old
		// one.
		_persistence_propertyChange("code", this.code, newCode);
		this.code = newCode;
	}

	public String _persistence_get_description() {
		_persistence_checkFetched("description");
		return description;
	}

	public void _persistence_set_description(String newDescription) {
		_persistence_checkFetchedForSet("description");
		_persistence_propertyChange("description", this.description, newDescription);
		this.description = newDescription;
	}

	protected transient PropertyChangeListener _persistence_listener;

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Sends an event only when a listener is attached and the two values are different references.
	 * Setting the identical String instance again sends nothing, while an equal but distinct
	 * String still sends an event.
	 */
	public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
		if (_persistence_listener != null) {
			if (oldValue != newValue) {
				_persistence_listener
						.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
			}
		}
	}

	protected transient Session _persistence_session;

	public Session _persistence_getSession() {
		return _persistence_session;
	}

	public void _persistence_setSession(Session session) {
		_persistence_session = session;
	}

	@Transient
	protected FetchGroup _persistence_fetchGroup;

	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		_persistence_fetchGroup = fetchGroup;
	}

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		_persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}

	public void _persistence_resetFetchGroup() {
	}

	public boolean _persistence_isAttributeFetched(String attribute) {
		// A null fetch group means every attribute counts as fetched; otherwise only the
		// attributes the group contains.
		return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Reached on reads, before the getter returns the field.
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// The write-side variant, reached before a setter overwrites the field.
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}

	/**
	 * Relationship info for the REST layer, stored and returned as given.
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

	// rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original checked exception propagates
		// unchanged. The RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
