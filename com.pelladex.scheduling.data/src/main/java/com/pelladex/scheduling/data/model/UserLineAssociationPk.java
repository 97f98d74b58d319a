/*
 * Holds a composite key made of a line string and a numeric user, embedded through JPA with
 * EclipseLink. The public getters and setters, equals and hashCode all go through the
 * _persistence_get_ and _persistence_set_ accessors. So each read first checks the fetch group,
 * and each write notifies any registered property-change listener before the field changes. The
 * other fields hold state the persistence runtime attaches to each instance: session, fetch group,
 * relationship info and REST links, some of which cloning clears.
 */
package com.pelladex.scheduling.data.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Objects;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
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

@Embeddable
public class UserLineAssociationPk implements Cloneable, PersistenceWeaved, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	  public UserLineAssociationPk() {
	    super();
	  }

	  @Column(name="TBMAMAC")
	  private String line;
	  public String getLine() { return _persistence_get_line(); }
	  public void setLine(String line) { _persistence_set_line(line); }

	  @Column(name="TBMADIP")
	  private long user;
	  public long getUser() { return _persistence_get_user(); }
	  public void setUser(long user) { _persistence_set_user(user); }

	  @Override
	  public int hashCode() {
	    // Hashes the same two values that equals compares, so equal keys always give equal hashes;
	    // reading through the accessors means an unfetched attribute is handled before hashing.
	    return Objects.hash(_persistence_get_line(), _persistence_get_user());
	  }

	  @Override
	  public boolean equals(Object obj) {
	    if (this == obj) {
	      return true;
	    }
	    if (obj == null) {
	      return false;
	    }
	    // Requires an exact class match, so an instance of a subclass never equals this class even
	    // with the same line and user.
	    if (getClass() != obj.getClass()) {
	      return false;
	    }
	    UserLineAssociationPk other = (UserLineAssociationPk) obj;
	    // line compares with Objects.equals, so two null lines match, and user compares as a
	    // primitive; for example ("A", 5) equals ("A", 5) but not ("A", 6).
	    if (!(Objects.equals(_persistence_get_line(), other._persistence_get_line()) && _persistence_get_user() == other._persistence_get_user())) {
	      return false;
	    }
	    return true;
	  }

	  /* Code weaved for EclipseLink POJO support */
	  
	  // PersistenceObject implementation

	  @Override
	  public Object _persistence_get(String property) {
	    // Reads the fields directly with no fetch check or listener call, unlike the named
	    // accessors; an unknown property name returns null.
	    if (property == "line") {
	      return line;
	    } else if (property == "user") {
	      return user;
	    }
	    return null;
	  }

	  @Override
	  public void _persistence_set(String property, Object value) {
	    if (property == "line") {
	      line = (String)value;
	    } else if (property == "user") {
	      // Casting to Long and unboxing means a null value throws NullPointerException and a
	      // non-Long value throws ClassCastException.
	      user = (Long)value;
	    }
	  }

	  // PersistenceWeaved fields

	  protected transient PropertyChangeListener _persistence_listener;

	  /**
	   * Excluded from the JPA mapping but, unlike the neighbouring fields, not Java-transient, so
	   * default serialization keeps it.
	   */
	  @Transient
	  protected FetchGroup _persistence_fetchGroup;

	  protected transient boolean _persistence_shouldRefreshFetchGroup;

	  protected transient Session _persistence_session;

	  protected transient List<RelationshipInfo> _persistence_relationshipInfo;

	  protected transient Link _persistence_href;

	  protected transient ItemLinks _persistence_links;

	  // PersistenceWeaved Methods

	  public String _persistence_get_line() {
	    this._persistence_checkFetched("line");
	    return line;
	  }

	  public void _persistence_set_line(String line) {
	    // Checks fetch state before reading this.line, so the old value passed to the listener is
	    // the loaded one; the event fires before assignment, while the field still holds that old
	    // value.
	    this._persistence_checkFetchedForSet("line");
	    _persistence_propertyChange("line", this.line, line);
	    this.line = line;
	  }

	  public long _persistence_get_user() {
	    this._persistence_checkFetched("user");
	    return user;
	  }

	  public void _persistence_set_user(long user) {
	    this._persistence_checkFetchedForSet("user");
	    // Both values are boxed into fresh Long objects, so the reference test in
	    // _persistence_propertyChange sees them as different, and a registered listener gets an
	    // event on every call, even when the value is unchanged.
	    _persistence_propertyChange("user", new Long(this.user), new Long(user));
	    this.user = user;
	  }

	  public PropertyChangeListener _persistence_getPropertyChangeListener() {
	    return _persistence_listener;
	  }

	  public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
	    _persistence_listener = listener;
	  }

	  public void _persistence_propertyChange(String property, Object oldValue, Object newValue){
	    if (_persistence_listener != null){
	      // Compares references: for line, setting the same String instance sends no event, while
	      // an equal but distinct String does.
	      if (oldValue != newValue){
	        _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
	      }
	    }
	  }

	  public Session _persistence_getSession(){
	    return _persistence_session;
	  }

	  public void _persistence_setSession(Session session) {
	    _persistence_session = session;
	  }

	  public FetchGroup _persistence_getFetchGroup() {
	    return _persistence_fetchGroup;
	  }

	  public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
	    _persistence_fetchGroup = fetchGroup;
	  }

	  public boolean _persistence_shouldRefreshFetchGroup() {
	    return _persistence_shouldRefreshFetchGroup;
	  }
	  public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
	    _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	  }

	  public void _persistence_resetFetchGroup() {
	  }

	  public boolean _persistence_isAttributeFetched(String attribute) {
	    // A null fetch group counts as every attribute fetched, so all checks pass until a fetch
	    // group is set.
	    return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
	  }

	  public void _persistence_checkFetched(String attribute) {
	    if (!_persistence_isAttributeFetched(attribute)) {
	      // Hands the unfetched attribute to EclipseLink's entity manager, which decides how to
	      // load it or reject the access.
	      EntityManagerImpl.processUnfetchedAttribute(this, attribute);
	    }
	  }

	  public void _persistence_checkFetchedForSet(String attribute) {
	    if (!_persistence_isAttributeFetched(attribute)) {
	      EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
	    }
	  }

	  public Object _persistence_new(PersistenceObject original) {
	    return new UserLineAssociationPk(original);
	  }

	  public Object _persistence_post_clone() {
	    // Object.clone copies every field, so the copy starts out sharing the original's listener,
	    // fetch group and session; these three are cleared, while relationship info, links and the
	    // refresh flag stay shared.
	    _persistence_listener = null;
	    _persistence_fetchGroup = null;
	    _persistence_session = null;
	    return this;
	  }

	  public UserLineAssociationPk(PersistenceObject original) {
	  }

	  public Object _persistence_shallow_clone() {
	    try {
	      return super.clone();
	    } catch(CloneNotSupportedException e) {
	      // Not expected in practice, since the class implements Cloneable; sneakyThrow rethrows
	      // the exception without a throws clause.
	      throw sneakyThrow(e);
	    }
	  }

	  public List<RelationshipInfo> _persistence_getRelationships() {
	    return _persistence_relationshipInfo;
	  }

	  public void _persistence_setRelationships(List<RelationshipInfo> relationships) {
	    _persistence_relationshipInfo = relationships;
	  }

	  public Link _persistence_getHref() {
	    return _persistence_href;
	  }

	  public void _persistence_setHref(Link href) {
	    _persistence_href = href;
	  }

	  public ItemLinks _persistence_getLinks() {
	    return _persistence_links;
	  }

	  public void _persistence_setLinks(ItemLinks links) {
	    _persistence_links = links;
	  }

	  static final long serialVersionUID = -6224314471698781657L;

	  // Rethrows a checked exception without declaring it
	  @SuppressWarnings("unchecked")
	  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	    // T is inferred as RuntimeException at the call site and the unchecked cast is erased, so
	    // the original checked exception propagates unchanged.
	    throw (T) thrown;
	  }

	  /* End of Eclipselink related code */

	}
