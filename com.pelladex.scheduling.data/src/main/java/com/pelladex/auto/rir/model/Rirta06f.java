/*
 * JPA entity keyed by a code of up to 15 characters, holding a description and two periods. Each
 * period is a whole-number amount paired with a unit enum, and the second unit can be NONE. Public
 * accessors delegate to the _persistence_ accessors, which apply the fetch-group check and, on
 * writes, raise a property change event carrying the old value before the field is overwritten.
 * The provider fills and reads the transient tracking state through the paired accessors. Equality
 * and hashing rest on the code alone.
 */
package com.pelladex.auto.rir.model;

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
 * Tipologie di mansioni
 */
@Entity
@NamedQuery(name = "getAllRirta06f", query = "select v from Rirta06f v  order by v.code")

public class Rirta06f implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
		PersistenceWeavedRest {
	/**
	 * Primary key column RIRCODE. It alone drives equals and hashCode, so altering it while the
	 * instance is in a hash-based collection strands it.
	 */
	@Id
	@Column(name = "RIRCODE", length = 15, nullable = false)
	private String code;

	@Column(name = "RIRDESCR", length = 75, nullable = false)
	private String description;

	/**
	 * Period amount in RIRPERIO. Precision 11 and scale 0 allow whole numbers of up to 11 digits,
	 * for example 12 with lapseType MONTHS.
	 */
	@Column(name = "RIRPERIO",  precision = 11, scale = 0, nullable = false)
	private BigDecimal lapse;

	/**
	 * EnumType.STRING stores the constant's name, such as HOURS, not the label toString returns.
	 * Renaming a constant therefore breaks rows already written, while changing a label does not.
	 */
	@Column(name = "RIRPERTY", length = 25, nullable = false)
	@Enumerated(EnumType.STRING)
	private Rirta06fLapseTypeEnum lapseType;

	/**
	 * Second amount in RIRPERIO1, with the same whole-number range as lapse.
	 */
	@Column(name = "RIRPERIO1", precision = 11, scale = 0, nullable = false)
	private BigDecimal lapseNext;

	/**
	 * Unit of the second amount, stored by name in RIRPERTY1. Unlike lapseType, its enum offers
	 * NONE.
	 */
	@Column(name = "RIRPERTY1", length = 25, nullable = false)
	@Enumerated(EnumType.STRING)
	private Rirta06fLapseNextTypeEnum lapseNextType;

	/**
	 * Gives every non-null column a value: empty code and description, zero amounts, HOURS for the
	 * first unit and NONE for the second.
	 */
	public Rirta06f() {
		this.code = "";
		this.description = "";
		this.lapse = BigDecimal.ZERO;
		this.lapseType = Rirta06fLapseTypeEnum.HOURS;
		this.lapseNext = BigDecimal.ZERO;
		this.lapseNextType = Rirta06fLapseNextTypeEnum.NONE;
	}

	@UITableColumn(label="Codice",
			columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, mainColumn = false, hideInnerColumn = true)
	public String getCode() {
		return _persistence_get_code();
	}

	public void setCode(String code) {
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

	@UITableColumn(label="Periodicità", 
			columnOrder = 2, columnSize = 11, filterable = true, keyColumn = false, mainColumn = false, scale = 0)
	public BigDecimal getLapse() {
		return _persistence_get_lapse();
	}

	/**
	 * Nothing here enforces the column's precision or scale, or rejects null.
	 */
	public void setLapse(BigDecimal lapse) {
		_persistence_set_lapse(lapse);
	}

	@UITableColumn(label="Tipo di periodicità", 
			columnOrder = 3, columnSize = 25, filterable = true, keyColumn = false, mainColumn = false)
	public Rirta06fLapseTypeEnum getLapseType() {
		return _persistence_get_lapseType();
	}

	/**
	 * A null unit is not rejected here, although the column is declared non-null.
	 */
	public void setLapseType(Rirta06fLapseTypeEnum lapseType) {
		_persistence_set_lapseType(lapseType);
	}

	@UITableColumn(label="Periodicità successiva", 
			columnOrder = 4, columnSize = 22, filterable = true, keyColumn = false, mainColumn = false, scale = 0)
	public BigDecimal getLapseNext() {
		return _persistence_get_lapseNext();
	}

	public void setLapseNext(BigDecimal lapseNext) {
		_persistence_set_lapseNext(lapseNext);
	}

	@UITableColumn(label="Tipo di periodicità successiva",
			columnOrder = 5, columnSize = 30, filterable = true, keyColumn = false, mainColumn = false)
	public Rirta06fLapseNextTypeEnum getLapseNextType() {
		return _persistence_get_lapseNextType();
	}

	public void setLapseNextType(Rirta06fLapseNextTypeEnum lapseNextType) {
		_persistence_set_lapseNextType(lapseNextType);
	}

	@Override
	public int hashCode() {
		// Uses the code only, consistent with equals. Two rows with code "T1" but different
		// periods hash and compare alike.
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
		// Requires the exact same class, so a subclass instance never equals a Rirta06f.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Rirta06f other = (Rirta06f) obj;
		return Objects.equals(_persistence_get_code(), other._persistence_get_code());
	}

	//METODI GENERATI DALL'ENTITY MANAGER. SCONSIGLIATI MODIFICHE

	static final long serialVersionUID = 1544927857516121282L;

	/**
	 * Clears the state that would tie a shallow copy to the original's session and listener. The
	 * six mapped fields and the cache key stay as copied.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	/**
	 * The copy shares its BigDecimal and enum values with the original; both types are immutable.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException exception) {
			// rethrow does not return; the throw keyword only closes the branch for the compiler.
			throw rethrow(exception);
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

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		_persistence_cacheKey = cacheKey;
	}

	/**
	 * Uses the constructor that ignores its argument, so all six mapped fields start null instead
	 * of taking the no-argument constructor's defaults.
	 */
	public Object _persistence_new(PersistenceObject _persistence_obj) {
		return new Rirta06f(_persistence_obj);
	}

	// key ctor
	public Rirta06f(PersistenceObject _persistence_obj) {
	}

	/**
	 * Compares the name by reference. Any name not identical to one of the six literals gives
	 * null. No fetch check is done, so an unfetched attribute reads as whatever the field holds.
	 */
	public Object _persistence_get(String _persistence_name) {
		if (_persistence_name == "lapse") {
			return lapse;
		} else if (_persistence_name == "code") {
			return code;
		} else if (_persistence_name == "lapseType") {
			return lapseType;
		} else if (_persistence_name == "description") {
			return description;
		} else if (_persistence_name == "lapseNextType") {
			return lapseNextType;
		} else if (_persistence_name == "lapseNext") {
			return lapseNext;
		}
		return null;
	}

	/**
	 * Direct write with no listener event. A cast throws ClassCastException when the value type
	 * does not match the named field, for example a String passed for "lapse".
	 */
	public void _persistence_set(String _persistence_name, Object _persistence_value) {
		if (_persistence_name == "lapse") {
			lapse = (BigDecimal) _persistence_value;
		} else if (_persistence_name == "code") {
			code = (String) _persistence_value;
		} else if (_persistence_name == "lapseType") {
			lapseType = (Rirta06fLapseTypeEnum) _persistence_value;
		} else if (_persistence_name == "description") {
			description = (String) _persistence_value;
		} else if (_persistence_name == "lapseNextType") {
			lapseNextType = (Rirta06fLapseNextTypeEnum) _persistence_value;
		} else if (_persistence_name == "lapseNext") {
			lapseNext = (BigDecimal) _persistence_value;
		}
	}

	public BigDecimal _persistence_get_lapse() {
		_persistence_checkFetched("lapse");
		return lapse;
	}

	public void _persistence_set_lapse(BigDecimal newLapse) {
		// Runs the fetch check first, then the event with the current value, then the assignment.
		// Swapping the last two would report the new value as the old one.
		_persistence_checkFetchedForSet("lapse");
		_persistence_propertyChange("lapse", this.lapse, newLapse);
		this.lapse = newLapse;
	}

	public String _persistence_get_code() {
		_persistence_checkFetched("code");
		return code;
	}

	public void _persistence_set_code(String newCode) {
		_persistence_checkFetchedForSet("code");
		_persistence_propertyChange("code", this.code, newCode);
		this.code = newCode;
	}

	public Rirta06fLapseTypeEnum _persistence_get_lapseType() {
		_persistence_checkFetched("lapseType");
		return lapseType;
	}

	public void _persistence_set_lapseType(Rirta06fLapseTypeEnum newLapseType) {
		_persistence_checkFetchedForSet("lapseType");
		_persistence_propertyChange("lapseType", this.lapseType, newLapseType);
		this.lapseType = newLapseType;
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

	public Rirta06fLapseNextTypeEnum _persistence_get_lapseNextType() {
		_persistence_checkFetched("lapseNextType");
		return lapseNextType;
	}

	public void _persistence_set_lapseNextType(Rirta06fLapseNextTypeEnum newLapseNextType) {
		_persistence_checkFetchedForSet("lapseNextType");
		_persistence_propertyChange("lapseNextType", this.lapseNextType, newLapseNextType);
		this.lapseNextType = newLapseNextType;
	}

	public BigDecimal _persistence_get_lapseNext() {
		_persistence_checkFetched("lapseNext");
		return lapseNext;
	}

	public void _persistence_set_lapseNext(BigDecimal newLapseNext) {
		_persistence_checkFetchedForSet("lapseNext");
		_persistence_propertyChange("lapseNext", this.lapseNext, newLapseNext);
		this.lapseNext = newLapseNext;
	}

	protected transient PropertyChangeListener _persistence_listener;

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Sends an event only with a listener attached and when old and new are different references.
	 * Re-setting the same BigDecimal instance sends nothing, but replacing it with an equal new
	 * BigDecimal("5") still does.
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

	/**
	 * With no fetch group every attribute counts as loaded; otherwise only those the group
	 * contains.
	 */
	public boolean _persistence_isAttributeFetched(String attribute) {
		return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
	}

	/**
	 * On reads, hands an attribute outside the fetch group to EntityManagerImpl before the field
	 * is returned.
	 */
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	/**
	 * Write-side counterpart, called by each _persistence_set_ method before the event and the
	 * assignment.
	 */
	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}

	/**
	 * REST metadata set by the provider; nothing else in this class reads it.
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
		// The cast is unchecked and erased at runtime, so the checked exception passes through
		// unchanged. Declaring RuntimeException as the result lets the call site use throw.
		throw (T) thrown;
	}

}
