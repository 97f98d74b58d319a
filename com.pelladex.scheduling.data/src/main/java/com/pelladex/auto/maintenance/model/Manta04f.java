/*
 * Maps a maintenance entity keyed by a 15-character code, with a 75-character description stored
 * in MANDESCR. The public getters and setters delegate to _persistence_ methods. These check the
 * fetch group first, then notify any registered property change listener with the old and new
 * value, then store the value. There are no relationships, so no value holder is involved.
 * Equality and hashing depend on the code only.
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

@Entity
@NamedQuery(name = "getAllManta04f", query = "select v from Manta04f v  order by v.code")
public class Manta04f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	/**
	 * Maintenance Code
	 */
	@Id
	@Column(name = "MANCODE", nullable = false, length = 15)
	private String code;

	/**
	 * Description
	 */
	@Column(name = "MANDESCR", nullable = false, length = 75)
	private String description;

	static final long serialVersionUID = -6953199973232173365L;

	/**
	 * Primary key and cache entry are set by the persistence layer; cloning clears the key but
	 * keeps the cache entry.
	 */
	protected transient Object _persistence_primaryKey;

	protected transient CacheKey _persistence_cacheKey;

	/**
	 * Stays null until a listener is registered; until then, setters raise no events.
	 */
	protected transient PropertyChangeListener _persistence_listener;

	/**
	 * When null, every attribute is treated as fetched.
	 */
	@Transient
	protected FetchGroup _persistence_fetchGroup;

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	protected transient List<RelationshipInfo> _persistence_relationshipInfo;

	protected transient Link _persistence_href;

	protected transient ItemLinks _persistence_links;

	/**
	 * Empty strings instead of null keep a fresh instance compatible with the two non-nullable
	 * columns.
	 */
	public Manta04f() {
		this.code = "";
		this.description = "";
	}

	@Override
	public int hashCode() {
		// Uses only the code, read through the fetch-checked getter, consistent with equals.
		return Objects.hash(_persistence_get_code());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so subclass instances never compare equal to this
		// class.
		if (getClass() != obj.getClass())
			return false;
		Manta04f other = (Manta04f) obj;
		return (Objects.equals(_persistence_get_code(), other._persistence_get_code()));
	}

	@UITableColumn(label = "Codice", columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, hideInnerColumn = true, mainColumn = false)
	public String getCode() {
		return this._persistence_get_code();
	}

	public void setCode(String code) {
		this._persistence_set_code(code);
	}

	@UITableColumn(label = "Descrizione", columnOrder = 1, columnSize = 75, filterable = true, keyColumn = false, hideInnerColumn = false, mainColumn = true)
	public String getDescription() {
		return this._persistence_get_description();
	}

	public void setDescription(String description) {
		this._persistence_set_description(description);
	}

	/**
	 * Applied to the shallow copy. It detaches the copy from the listener, fetch group, session
	 * and primary key of its source, but keeps the cache key and links.
	 */
	public Object _persistence_post_clone() {
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Field-by-field copy; Cloneable is implemented, so clone is expected to succeed.
			return super.clone();
		} catch (Throwable _t) {
			// Re-throws whatever clone raised as is, without wrapping it.
			throw sneakyRethrow(_t);
		}
	}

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

	public Object _persistence_new(PersistenceObject source) {
		return new Manta04f(source);
	}

	/**
	 * Unlike the no-argument constructor, this one leaves code and description null and ignores
	 * its argument.
	 */
	public Manta04f(PersistenceObject _persistence_pc) {
		// do nothing
	}

	/**
	 * Raw field read by attribute name, with no fetch check and no event; any other name yields
	 * null.
	 */
	public Object _persistence_get(String attribute) {
		if (attribute == "code") {
			return this.code;
		}
		if (attribute == "description") {
			return this.description;
		}
		return null;
	}

	/**
	 * Raw field write by name with no change event; unknown names are ignored, and a non-String
	 * value throws ClassCastException.
	 */
	public void _persistence_set(String attribute, Object value) {
		if (attribute == "code") {
			this.code = ((String) value);
			return;
		}
		if (attribute == "description") {
			this.description = ((String) value);
			return;
		}
	}

	public String _persistence_get_code() {
		_persistence_checkFetched("code");
		return this.code;
	}

	public void _persistence_set_code(String code) {
		_persistence_checkFetchedForSet("code");
		// Reported before assignment, so the event's old value is the code still stored.
		_persistence_propertyChange("code", this.code, code);
		this.code = code;
	}

	public String _persistence_get_description() {
		_persistence_checkFetched("description");
		return this.description;
	}

	public void _persistence_set_description(String description) {
		_persistence_checkFetchedForSet("description");
		_persistence_propertyChange("description", this.description, description);
		this.description = description;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return this._persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
		if (this._persistence_listener != null) {
			// Reference comparison: the same object raises nothing, while an equal but separate
			// string still raises an event.
			if (oldValue != newValue) {
				this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
			}
		}
	}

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

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}

	public void _persistence_resetFetchGroup() {
	}

	public boolean _persistence_isAttributeFetched(String attribute) {
		// True when there is no fetch group or when the group lists the attribute.
		return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attribute));
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// The object and attribute name go to EntityManagerImpl before the field is read.
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Same hand-off before a write, so the setter acts on a fetched attribute.
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}

	public List<RelationshipInfo> _persistence_getRelationships() {
		return this._persistence_relationshipInfo;
	}

	public void _persistence_setRelationships(List<RelationshipInfo> relationshipInfo) {
		this._persistence_relationshipInfo = relationshipInfo;
	}

	public Link _persistence_getHref() {
		return this._persistence_href;
	}

	public void _persistence_setHref(Link href) {
		this._persistence_href = href;
	}

	public ItemLinks _persistence_getLinks() {
		return this._persistence_links;
	}

	public void _persistence_setLinks(ItemLinks links) {
		this._persistence_links = links;
	}

	/**
	 * Type erasure turns the cast into a no-op, so the original throwable, even a checked one,
	 * propagates undeclared.
	 */
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable _t) throws T {
		throw ((T) _t);
	}
}
