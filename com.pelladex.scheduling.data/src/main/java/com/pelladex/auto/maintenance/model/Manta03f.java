/*
 * Maps a maintenance entity keyed by a 15-character code, with a 256-character description and a
 * lazy many-to-one link to Manta08f through column MANATTIV; the customizer named on the class
 * installs its own insert and update queries. Each public accessor delegates to a matching
 * _persistence_ method, which first checks the fetch group, then tells any registered property
 * change listener about the old and new value, and only then stores the value. The linked object
 * lives both in a plain field and in a value holder. Reads copy the holder's value into the field,
 * and writes update both. Equality and hashing look at the code alone.
 */
package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.UITableColumn;
import com.pelladex.videosupport.UITableInnerColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Objects;

import org.eclipse.persistence.annotations.Customizer;
import org.eclipse.persistence.annotations.JoinFetch;
import org.eclipse.persistence.annotations.JoinFetchType;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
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
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 *
 * Prescrizioni della manutenzione
 *
 **/
@Entity
@NamedQuery(name = "getAllManta03f", query = "select v from Manta03f v  order by v.code")
@Customizer(Manta03fCustomizer.class) 
public class Manta03f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {


	/**


* Codice prescrizione


 */
	@Id
	@Column(name="MANCODE", nullable=false, length=15)
	private String code;
	/**


* Descrizione dettagliata


 */
	@Column(name="MANDESCRL", nullable=false, length=256)
	private String description;


	/**
	 * Lazy, but the outer join fetch asks for the link to be read in the same query as the owner.
	 * A null link becomes an empty MANATTIV value through the custom insert and update queries.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinFetch(JoinFetchType.OUTER)
	@JoinColumn(name="MANATTIV", nullable=false)
	private Manta08f prescription;

	static final long serialVersionUID = -3751072196410910729L;
	/**
	 * Key and cache entry are filled in by the persistence layer; the primary key is cleared on
	 * clone, while the cache key is copied along.
	 */
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;

	/**


* Oggetto associato


 */
	@Transient
	protected WeavedAttributeValueHolderInterface _persistence_prescription_vh;
	/**
	 * Transient and null until a listener is registered; while it is null, setters store values
	 * without raising any event.
	 */
	protected transient PropertyChangeListener _persistence_listener;
	@Transient
	protected FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;
	protected transient List<RelationshipInfo> _persistence_relationshipInfo;
	protected transient Link _persistence_href;
	protected transient ItemLinks _persistence_links;

	/**
	 * Costruttore
	 */
	public Manta03f() {
		// Starts both columns as empty strings rather than null, so a new instance already meets
		// the nullable=false columns.
		this.code = "";
		this.description = "";
	}

	/**
	 * Override hash code method
	 */
	@Override
	public int hashCode() {
		// Hashes only the code, read through the fetch-checked getter, so two instances with the
		// same code share a hash even if their descriptions differ.
		return Objects.hash(_persistence_get_code());
	}

	/**
	 * Override equals method
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		Manta03f other = (Manta03f) obj;
		return (Objects.equals(_persistence_get_code(), other._persistence_get_code()));
	}

	@UITableColumn(label = "Codice", columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, hideInnerColumn = true, mainColumn = false)
	public String getCode() {
		return this._persistence_get_code();
	}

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

	@UITableInnerColumn(columnOrder = 2, mainColumnLabel = "Prescrizione")
	public Manta08f getPrescription() {
		return this._persistence_get_prescription();
	}

	public void setPrescription(Manta08f prescription) {
		this._persistence_set_prescription(prescription);
	}

	/**
	 * Runs on the copy made by _persistence_shallow_clone. It gives the copy its own value holder
	 * instead of sharing the original's, and it drops the listener, fetch group, session and
	 * primary key. The cache key, links and href stay copied.
	 */
	public Object _persistence_post_clone() {
		if (this._persistence_prescription_vh != null) {
			this._persistence_prescription_vh = ((WeavedAttributeValueHolderInterface) this._persistence_prescription_vh.clone());
		}
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Object.clone makes a field-by-field copy. The class implements Cloneable, so no
			// CloneNotSupportedException is expected here.
			return super.clone();
		} catch (Throwable _t) {
			// Passes any throwable on unchanged without wrapping it and without declaring it.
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
		return new Manta03f(source);
	}

	/**
	 * Leaves code and description null, unlike the no-argument constructor; the source argument is
	 * ignored.
	 */
	public Manta03f(PersistenceObject _persistence_pc) {
		// do nothing
	}

	/**
	 * Reads the raw field by attribute name, skipping the fetch check, the value holder and the
	 * listener. Any other name returns null.
	 */
	public Object _persistence_get(String attribute) {
		if (attribute == "code") {
			return this.code;
		}
		if (attribute == "prescription") {
			return this.prescription;
		}
		if (attribute == "description") {
			return this.description;
		}
		return null;
	}

	/**
	 * Writes the raw field by name without raising a change event, and silently ignores unknown
	 * names. A value of the wrong type throws ClassCastException.
	 */
	public void _persistence_set(String attribute, Object value) {
		if (attribute == "code") {
			this.code = ((String) value);
			return;
		}
		if (attribute == "prescription") {
			this.prescription = ((Manta08f) value);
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
		// Fires before the assignment, while this.code still holds the old value.
		_persistence_propertyChange("code", this.code, code);
		this.code = code;
	}

	/**
	 * Creates the holder lazily from the current field value and marks it as newly created, so the
	 * next call to _persistence_get_prescription_vh resynchronises it.
	 */
	protected void _persistence_initialize_prescription_vh() {
		if (this._persistence_prescription_vh == null) {
			this._persistence_prescription_vh = new ValueHolder(this.prescription);
			this._persistence_prescription_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_prescription_vh() {
		_persistence_initialize_prescription_vh();
		// Only a holder that is coordinated with the property, or that was just created, gets
		// re-read through the getter and written back when its value differs from the field.
		if ((this._persistence_prescription_vh.isCoordinatedWithProperty()) || (this._persistence_prescription_vh.isNewlyWeavedValueHolder())) {
			Manta08f _persistence_new_prescription = _persistence_get_prescription();
			if (_persistence_new_prescription != this._persistence_prescription_vh.getValue()) {
				_persistence_set_prescription(_persistence_new_prescription);
			}
		}
		return this._persistence_prescription_vh;
	}

	public void _persistence_set_prescription_vh(WeavedAttributeValueHolderInterface prescription_vh) {
		this._persistence_prescription_vh = prescription_vh;
		// An instantiated holder's value is pushed into the field through the setter, which raises
		// a change event. An uninstantiated holder clears the field so that nothing stale is kept
		// before the holder is loaded.
		if (this._persistence_prescription_vh.isInstantiated()) {
			Manta08f _persistence_new_prescription = _persistence_get_prescription();
			Object _persistence_old_prescription = this._persistence_prescription_vh.getValue();
			if (_persistence_new_prescription != _persistence_old_prescription) {
				_persistence_set_prescription((Manta08f) _persistence_old_prescription);
			}
		} else {
			this.prescription = null;
		}
	}

	public Manta08f _persistence_get_prescription() {
		_persistence_checkFetched("prescription");
		_persistence_initialize_prescription_vh();
		// The holder is the source of truth: each read overwrites the field with the holder's
		// value.
		this.prescription = ((Manta08f) this._persistence_prescription_vh.getValue());
		return this.prescription;
	}

	public void _persistence_set_prescription(Manta08f prescription) {
		_persistence_checkFetchedForSet("prescription");
		_persistence_initialize_prescription_vh();
		// The field is refreshed from the holder first so that the change event reports the real
		// previous value. For example, if the holder has A, the field still has B, and C is set,
		// the event carries old A and new C.
		this.prescription = ((Manta08f) this._persistence_prescription_vh.getValue());
		_persistence_propertyChange("prescription", this.prescription, prescription);
		this.prescription = prescription;
		// The holder is updated last, after the field, so that both end up holding the same
		// object.
		this._persistence_prescription_vh.setValue(prescription);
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
			// Compares references, so an equal but distinct new string still raises an event, and
			// setting the very same object does not.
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
		// An attribute counts as fetched when no fetch group is set or when the group contains it.
		return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attribute));
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Hands this object and the attribute name to EntityManagerImpl before the getter
			// reads the field.
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Same hand-off for writes, before the setter records its change event.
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
	 * The cast to T is erased at runtime, so the throwable leaves unchanged, even a checked one.
	 * The RuntimeException return type only lets callers write "throw sneakyRethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable _t) throws T {
		throw ((T) _t);
	}
}
