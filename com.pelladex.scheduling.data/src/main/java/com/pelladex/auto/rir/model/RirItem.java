/*
 * Maps one row of the JRIRIT00F table to a maintained item: descriptive text and number columns,
 * lookup references, an active flag, a build date and a lazily loaded maintenance history. Each
 * public getter and setter goes through a matching _persistence_get_/_persistence_set_ pair. On a
 * read, that pair first asks the fetch group whether the attribute is loaded. On a write, it
 * reports the old and new values to the registered property change listener before storing the
 * field. The name-keyed _persistence_get and _persistence_set read and write the fields directly
 * and skip both checks. getDueDate is the one derived value, built from buildDate, the history and
 * the frequency lookup, while equals and hashCode rely on the numeric id alone.
 */
package com.pelladex.auto.rir.model;

import com.pelladex.videosupport.UITableColumn;
import com.pelladex.videosupport.UITableInnerColumn;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.TableGenerator;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheIsolationType;
import org.eclipse.persistence.annotations.CacheType;
import org.eclipse.persistence.annotations.JoinFetch;
import org.eclipse.persistence.annotations.JoinFetchType;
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
 * The persistent class for the JRIRIT00F database table.
 * 
 */
@Entity
@Cache(isolation = CacheIsolationType.ISOLATED, type = CacheType.SOFT_WEAK)
@Table(name = "JRIRIT00F")
@NamedQueries(
               { @NamedQuery(name = "getRirs", query = "select r from RirItem r order by r.id"),
                 @NamedQuery(name = "getOpenRirs", query = "select r from RirItem r where r.active=true order by r.id") })
public class RirItem
  implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker,
             PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

  // Ids come from the row keyed RIR_ID in the SEQUENCE table. With allocationSize 1, each insert
  // advances that row by one instead of reserving a block of ids. Until an id is assigned the
  // field holds 0, which is what equals and hashCode then see.
  @Id
  @TableGenerator(name = "rirSeq", table = "SEQUENCE", pkColumnName = "SEQ_NAME", valueColumnName = "SEQ_COUNT",
                  pkColumnValue = "RIR_ID", allocationSize = 1, initialValue = 1)
  @GeneratedValue(strategy = GenerationType.TABLE, generator = "rirSeq")
  private long id;

  // Each lookup reference here is a many-to-one join column declared as VARCHAR(15) and read with
  // an outer join in the same query. An item whose reference is null is still returned, with that
  // field left null.
  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta01f type;

  // health, environment and prir all point at the same Rirta02f lookup, each through its own join
  // column, so the three can hold different entries.
  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta02f health;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta02f environment;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta02f prir;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta09f element;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta05f status;

  @Column(length = 50)
  private String code;

  @Column(length = 50)
  private String builder;

  // year and volume are primitive ints, so an unset value reads as 0. _persistence_set must be
  // given a non-null Integer for them.
  private int year;

  private int volume;

  @Column(length = 50)
  private String material;

  @Column(length = 256)
  private String description;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta11f maintenanceType;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta07f actionType;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta04f maintenanceRegime;

  // getDueDate depends on this reference: while it is null the due date is LocalDate.MIN, and its
  // lapse and lapseNext settings set the interval.
  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta06f frequency;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta12f frequencyCriteria;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta08f referenceDoc;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta03f inCharge;

  @ManyToOne
  @JoinFetch(JoinFetchType.OUTER)
  @JoinColumn(columnDefinition = "VARCHAR(15)")
  private Rirta10f account;

  @Column(length = 50)
  private String registrationForm;

  // Mapped as a large object, so unlike the other strings it carries no 50 or 256 character cap.
  @Lob
  private String note;

  // Items own their history entries. Cascade ALL persists and removes them together with the item,
  // and orphanRemoval deletes an entry once it leaves this list. The list loads only when first
  // read and arrives newest maintenance first.
  @OrderBy("maintenanceDate desc")
  @OneToMany(mappedBy = "item", cascade = { CascadeType.ALL }, orphanRemoval = true, fetch = FetchType.LAZY)
  private List<RirItemHist> history;

  // The getOpenRirs query returns only items whose flag is true, ordered by id.
  private boolean active;

  // Base date for getDueDate when the history holds no predictive maintenance.
  @Column(columnDefinition = "DATE")
  private LocalDate buildDate;

  @Column(length = 50)
  private String serial;

  // The no-argument constructor is required by JPA, and _persistence_new also uses it to make
  // fresh instances.
  public RirItem() {
    super();
  }

  // The table annotations carry a columnOrder that runs from 1 to 27 without gaps across both
  // annotation kinds. Scalar values use UITableColumn with a label, and lookup references use
  // UITableInnerColumn with a mainColumnLabel.
  @UITableColumn(columnOrder = 1, label = "Id", selectable = true, columnSize = 90, sortable = true, filterable = true)
  public long getId() {
    // Reading through _persistence_get_id instead of the field lets an unfetched attribute be
    // handled first. Every accessor below follows the same pattern.
    return this._persistence_get_id();
  }

  public void setId(long id) {
    // Even setting the same id again notifies the listener, because _persistence_set_id boxes old
    // and new into distinct Long objects.
    this._persistence_set_id(id);
  }

  @UITableInnerColumn(columnOrder = 2, mainColumnLabel = "Tipologia")
  public Rirta01f getType() {
    return this._persistence_get_type();
  }

  public void setType(Rirta01f type) {
    this._persistence_set_type(type);
  }

  @UITableInnerColumn(columnOrder = 3, mainColumnLabel = "Ambito SSL")
  public Rirta02f getHealth() {
    return this._persistence_get_health();
  }

  public void setHealth(Rirta02f health) {
    this._persistence_set_health(health);
  }

  @UITableInnerColumn(columnOrder = 4, mainColumnLabel = "Ambito ambiente")
  public Rirta02f getEnvironment() {
    return this._persistence_get_environment();
  }

  public void setEnvironment(Rirta02f environment) {
    this._persistence_set_environment(environment);
  }

  @UITableInnerColumn(columnOrder = 5, mainColumnLabel = "Ambito PRIR")
  public Rirta02f getPrir() {
    return this._persistence_get_prir();
  }

  public void setPrir(Rirta02f prir) {
    this._persistence_set_prir(prir);
  }

  /**
   * Next due date: the latest predictive maintenance (or the build date when there is none) plus
   * the frequency lapse.
   */
  @UITableColumn(columnOrder = 6,
                 label = "Data scadenza",
                 selectable = true,
                 columnSize = 120,
                 sortable = true,
                 colorProvider = DueDateColorProvider.class)
  public LocalDate getDueDate() {
    // A missing frequency yields LocalDate.MIN rather than null, so callers always get a date, and
    // it sorts before every real date.
    if (getFrequency() == null) {
      return LocalDate.MIN;
    }
    // Stays true while the item has no predictive maintenance in its history; it decides whether
    // the first-interval lapse or the later-interval lapse applies.
    boolean first = true;

    // The build date is only the fallback base and may itself be null.
    LocalDate prvDate = getBuildDate();

    // A null or empty history leaves the build date as the base and first as true.
    if ((getHistory() != null) && !getHistory().isEmpty()) {
      // Only entries whose regime is null or reports isPredictional count. The reduce keeps the
      // later date of each pair, so it finds the latest such date whatever the list order. For
      // example, predictive dates 2021-03-10 and 2022-05-02 plus a non-predictive 2023-01-01 give
      // 2022-05-02.
      Optional<LocalDate> last =
          getHistory().stream().filter(a -> (a.getMaintenanceRegime() == null) || a.getMaintenanceRegime().isPredictional()).map(a -> a.getMaintenanceDate()).reduce((a,
                                                                                                                                                                      b) -> a.compareTo(b) > 0 ? a : b);
      // When no entry qualifies, the Optional is empty and the build date stays as the base.
      prvDate = last.orElse(prvDate);
      // Once a predictive maintenance exists, the later-interval lapse is used instead of the
      // first one.
      first = last.isEmpty();
    }

    // With neither a build date nor a maintenance to count from, there is no due date either.
    if (prvDate == null) {
      return LocalDate.MIN;
    }

    // The later-interval lapse applies only when a predictive maintenance exists and lapseNextType
    // is not NONE. Example: with a last maintenance of 2021-03-10, lapseNext 1 in YEARS gives
    // 2022-03-10. With NONE, a lapse of 6 MONTHS gives 2021-09-10 instead.
    if (!first && (getFrequency().getLapseNextType() != Rirta06fLapseNextTypeEnum.NONE)) {
      switch (getFrequency().getLapseNextType()) {
        case DAYS:
          return prvDate.plus(getFrequency().getLapseNext().longValue(), ChronoUnit.DAYS);
        case MONTHS:
          // LocalDate.plus with MONTHS clamps to the end of the month: 2021-01-31 plus 1 month
          // gives 2021-02-28.
          return prvDate.plus(getFrequency().getLapseNext().longValue(), ChronoUnit.MONTHS);
        case YEARS:
          return prvDate.plus(getFrequency().getLapseNext().longValue(), ChronoUnit.YEARS);
      }
    } else {
      // First interval, counted from the build date, or from the last predictive maintenance when
      // lapseNextType is NONE. Example: build date 2020-01-15 with a lapse of 6 in MONTHS gives
      // 2020-07-15.
      switch (getFrequency().getLapseType()) {
        case DAYS:
          return prvDate.plus(getFrequency().getLapse().longValue(), ChronoUnit.DAYS);
        case MONTHS:
          return prvDate.plus(getFrequency().getLapse().longValue(), ChronoUnit.MONTHS);
        case YEARS:
          return prvDate.plus(getFrequency().getLapse().longValue(), ChronoUnit.YEARS);
      }
    }

    // Reached when the chosen lapse type matches none of the DAYS, MONTHS or YEARS cases; the base
    // date is then returned unshifted.
    return prvDate;
  }

  @UITableInnerColumn(columnOrder = 7, mainColumnLabel = "Elemento critico")
  public Rirta09f getElement() {
    return this._persistence_get_element();
  }

  public void setElement(Rirta09f element) {
    this._persistence_set_element(element);
  }

  @UITableInnerColumn(columnOrder = 8, mainColumnLabel = "Stato")
  public Rirta05f getStatus() {
    return this._persistence_get_status();
  }

  public void setStatus(Rirta05f status) {
    this._persistence_set_status(status);
  }

  @UITableColumn(columnOrder = 9,
                 label = "Codice",
                 selectable = true,
                 columnSize = 110,
                 sortable = true,
                 filterable = true)
  public String getCode() {
    return this._persistence_get_code();
  }

  public void setCode(String code) {
    this._persistence_set_code(code);
  }

  @UITableColumn(columnOrder = 10,
                 label = "Costruttore",
                 selectable = true,
                 columnSize = 110,
                 sortable = true,
                 filterable = true)
  public String getBuilder() {
    return this._persistence_get_builder();
  }

  public void setBuilder(String builder) {
    this._persistence_set_builder(builder);
  }

  @UITableColumn(columnOrder = 11, label = "Anno", selectable = true, columnSize = 60, sortable = true)
  public int getYear() {
    return this._persistence_get_year();
  }

  public void setYear(int year) {
    this._persistence_set_year(year);
  }

  @UITableColumn(columnOrder = 12, label = "Volume", selectable = true, columnSize = 60, sortable = true, filterable = true)
  public int getVolume() {
    return this._persistence_get_volume();
  }

  public void setVolume(int volume) {
    this._persistence_set_volume(volume);
  }

  @UITableColumn(columnOrder = 13, label = "Materiale", selectable = true, columnSize = 110, sortable = true, filterable = true)
  public String getMaterial() {
    return this._persistence_get_material();
  }

  public void setMaterial(String material) {
    this._persistence_set_material(material);
  }

  @UITableColumn(columnOrder = 14, label = "Descrizione", selectable = true, columnSize = 256, sortable = true, filterable = true)
  public String getDescription() {
    return this._persistence_get_description();
  }

  public void setDescription(String description) {
    this._persistence_set_description(description);
  }

  @UITableInnerColumn(columnOrder = 15, mainColumnLabel = "Tipologia di manutenzione")
  public Rirta11f getMaintenanceType() {
    return this._persistence_get_maintenanceType();
  }

  public void setMaintenanceType(Rirta11f maintenanceType) {
    this._persistence_set_maintenanceType(maintenanceType);
  }

  @UITableInnerColumn(columnOrder = 16, mainColumnLabel = "Tipo di intervento")
  public Rirta07f getActionType() {
    return this._persistence_get_actionType();
  }

  public void setActionType(Rirta07f actionType) {
    this._persistence_set_actionType(actionType);
  }

  @UITableInnerColumn(columnOrder = 17, mainColumnLabel = "Regime di manutenzione")
  public Rirta04f getMaintenanceRegime() {
    return this._persistence_get_maintenanceRegime();
  }

  public void setMaintenanceRegime(Rirta04f maintenanceRegime) {
    this._persistence_set_maintenanceRegime(maintenanceRegime);
  }

  @UITableInnerColumn(columnOrder = 18, mainColumnLabel = "Frequenza")
  public Rirta06f getFrequency() {
    return this._persistence_get_frequency();
  }

  public void setFrequency(Rirta06f frequency) {
    this._persistence_set_frequency(frequency);
  }

  @UITableInnerColumn(columnOrder = 19, mainColumnLabel = "Criterio di scelta frequenza")
  public Rirta12f getFrequencyCriteria() {
    return this._persistence_get_frequencyCriteria();
  }

  public void setFrequencyCriteria(Rirta12f frequencyCriteria) {
    this._persistence_set_frequencyCriteria(frequencyCriteria);
  }

  @UITableInnerColumn(columnOrder = 20, mainColumnLabel = "Documentazione di riferimento")
  public Rirta08f getReferenceDoc() {
    return this._persistence_get_referenceDoc();
  }

  public void setReferenceDoc(Rirta08f referenceDoc) {
    this._persistence_set_referenceDoc(referenceDoc);
  }

  @UITableInnerColumn(columnOrder = 21, mainColumnLabel = "Ente/personale incaricato")
  public Rirta03f getInCharge() {
    return this._persistence_get_inCharge();
  }

  public void setInCharge(Rirta03f inCharge) {
    this._persistence_set_inCharge(inCharge);
  }

  @UITableInnerColumn(columnOrder = 22, mainColumnLabel = "responsabile attività")
  public Rirta10f getAccount() {
    return this._persistence_get_account();
  }

  public void setAccount(Rirta10f account) {
    this._persistence_set_account(account);
  }

  @UITableColumn(columnOrder = 23,
                 label = "Modulo di registrazione",
                 selectable = true,
                 columnSize = 256,
                 sortable = true,
                 filterable = true)
  public String getRegistrationForm() {
    return this._persistence_get_registrationForm();
  }

  public void setRegistrationForm(String registrationForm) {
    this._persistence_set_registrationForm(registrationForm);
  }

  @UITableColumn(columnOrder = 24, label = "Note", selectable = true, columnSize = 256, sortable = true, filterable = true)
  public String getNote() {
    return this._persistence_get_note();
  }

  public void setNote(String note) {
    this._persistence_set_note(note);
  }

  // Unlike the other mapped accessors, history carries no table-column annotation, so it is not
  // offered as a column. Reading it triggers the lazy load of the entries.
  public List<RirItemHist> getHistory() {
    return this._persistence_get_history();
  }

  public void setHistory(List<RirItemHist> history) {
    this._persistence_set_history(history);
  }

  @Override
  public int hashCode() {
    // Built from the id alone, so it stays consistent with equals. An item changes bucket when its
    // id changes from 0 to an assigned value.
    return Objects.hash(this._persistence_get_id());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // getClass equality means an instance of a subclass never equals a plain RirItem, even with
    // the same id.
    if (getClass() != obj.getClass())
      return false;
    RirItem other = (RirItem)obj;
    // Only the ids are compared. Two items not yet given an id both hold 0 and therefore compare
    // equal.
    if (this._persistence_get_id() == other._persistence_get_id()) {
      return true;
    } else {
      return false;
    }
  }

  @UITableColumn(columnOrder = 25, label = "Elemento attivo", selectable = true, columnSize = 50, sortable = true)
  public boolean isActive() {
    return this._persistence_get_active();
  }

  public void setActive(boolean active) {
    this._persistence_set_active(active);
  }

  @UITableColumn(columnOrder = 26, columnSize = 100, label = "Data acquisto", selectable = true, sortable = true)
  public LocalDate getBuildDate() {
    return this._persistence_get_buildDate();
  }

  public void setBuildDate(LocalDate buildDate) {
    this._persistence_set_buildDate(buildDate);
  }

  @UITableColumn(columnOrder = 27, columnSize = 120, label = "Seriale/Matricola", selectable = true, sortable = true,
                 filterable = true)
  public String getSerial() {
    return this._persistence_get_serial();
  }

  public void setSerial(String serial) {
    this._persistence_set_serial(serial);
  }

  // Applies to a copy made by _persistence_shallow_clone. Clearing the listener, fetch group,
  // session and primary key keeps the copy from reporting changes to, or loading through, the
  // original's listener and session. It returns the same instance.
  public Object _persistence_post_clone() {
    this._persistence_listener = null;
    this._persistence_fetchGroup = null;
    this._persistence_session = null;
    this._persistence_primaryKey = null;
    return this;
  }

  @Override
  public Object _persistence_shallow_clone() {
    try {
      // Object.clone copies the fields one by one, so the copy shares the same history list and
      // lookup objects with the original.
      return super.clone();
    } catch (Throwable _t) {
      // The class implements Cloneable, so a failure here is not expected. Any Throwable is still
      // passed on unchecked by sneakyThrow, which lets this method declare no checked exception.
      throw sneakyThrow(_t);
    }
  }

  // A primary-key object kept apart from the long id field. _persistence_getId and
  // _persistence_setId use only this field and never touch id.
  protected transient Object _persistence_primaryKey;

  protected transient CacheKey _persistence_cacheKey;

  protected transient PropertyChangeListener _persistence_listener;

  // Unlike the neighbouring fields it lacks the transient modifier, so Java serialization keeps
  // it. @Transient only keeps it out of the column mapping.
  @Transient
  protected FetchGroup _persistence_fetchGroup;

  // Only stored and returned here; nothing in this class acts on the flag.
  protected transient boolean _persistence_shouldRefreshFetchGroup;

  protected transient Session _persistence_session;

  public Object _persistence_getId() {
    return this._persistence_primaryKey;
  }

  public void _persistence_setId(Object oid) {
    this._persistence_primaryKey = oid;
  }

  public CacheKey _persistence_getCacheKey() {
    return this._persistence_cacheKey;
  }

  public void _persistence_setCacheKey(CacheKey cacheKey) {
    this._persistence_cacheKey = cacheKey;
  }

  // Ignores its argument and returns a new empty item with every field at its default.
  public Object _persistence_new(PersistenceObject managedInstance) {
    return new RirItem();
  }

  // Returns the raw field for an attribute name without the fetch check, boxing primitives such as
  // year and active.
  public Object _persistence_get(String attribute) {
    if (attribute == "note") {
      return this.note;
    }
    if (attribute == "code") {
      return this.code;
    }
    if (attribute == "year") {
      return this.year;
    }
    if (attribute == "description") {
      return this.description;
    }
    if (attribute == "buildDate") {
      return this.buildDate;
    }
    if (attribute == "type") {
      return this.type;
    }
    if (attribute == "frequency") {
      return this.frequency;
    }
    if (attribute == "maintenanceRegime") {
      return this.maintenanceRegime;
    }
    if (attribute == "frequencyCriteria") {
      return this.frequencyCriteria;
    }
    if (attribute == "builder") {
      return this.builder;
    }
    if (attribute == "id") {
      return this.id;
    }
    if (attribute == "maintenanceType") {
      return this.maintenanceType;
    }
    if (attribute == "prir") {
      return this.prir;
    }
    if (attribute == "element") {
      return this.element;
    }
    if (attribute == "referenceDoc") {
      return this.referenceDoc;
    }
    if (attribute == "active") {
      return this.active;
    }
    if (attribute == "health") {
      return this.health;
    }
    if (attribute == "history") {
      return this.history;
    }
    if (attribute == "volume") {
      return this.volume;
    }
    if (attribute == "actionType") {
      return this.actionType;
    }
    if (attribute == "environment") {
      return this.environment;
    }
    if (attribute == "material") {
      return this.material;
    }
    if (attribute == "serial") {
      return this.serial;
    }
    if (attribute == "registrationForm") {
      return this.registrationForm;
    }
    if (attribute == "inCharge") {
      return this.inCharge;
    }
    if (attribute == "account") {
      return this.account;
    }
    if (attribute == "status") {
      return this.status;
    }
    // An unmatched name returns null, which cannot be told apart from a field that is itself null.
    return null;
  }

  // Writes a field by attribute name, with no fetch check and no change event. An unmatched name
  // is silently ignored.
  public void _persistence_set(String attribute, Object value) {
    if (attribute == "note") {
      this.note = (String)value;
      return;
    }
    if (attribute == "code") {
      this.code = (String)value;
      return;
    }
    if (attribute == "year") {
      // The value is cast to Integer and then unboxed. A null value throws NullPointerException,
      // and any other type throws ClassCastException.
      this.year = (Integer)value;
      return;
    }
    if (attribute == "description") {
      this.description = (String)value;
      return;
    }
    if (attribute == "buildDate") {
      this.buildDate = (LocalDate)value;
      return;
    }
    if (attribute == "type") {
      this.type = (Rirta01f)value;
      return;
    }
    if (attribute == "frequency") {
      this.frequency = (Rirta06f)value;
      return;
    }
    if (attribute == "maintenanceRegime") {
      this.maintenanceRegime = (Rirta04f)value;
      return;
    }
    if (attribute == "frequencyCriteria") {
      this.frequencyCriteria = (Rirta12f)value;
      return;
    }
    if (attribute == "builder") {
      this.builder = (String)value;
      return;
    }
    if (attribute == "id") {
      // The value must be a Long. An Integer such as 42 throws ClassCastException instead of
      // widening.
      this.id = (Long)value;
      return;
    }
    if (attribute == "maintenanceType") {
      this.maintenanceType = (Rirta11f)value;
      return;
    }
    if (attribute == "prir") {
      this.prir = (Rirta02f)value;
      return;
    }
    if (attribute == "element") {
      this.element = (Rirta09f)value;
      return;
    }
    if (attribute == "referenceDoc") {
      this.referenceDoc = (Rirta08f)value;
      return;
    }
    if (attribute == "active") {
      this.active = (Boolean)value;
      return;
    }
    if (attribute == "health") {
      this.health = (Rirta02f)value;
      return;
    }
    if (attribute == "history") {
      // A raw cast, so the element type of the list is not checked here.
      this.history = (List)value;
      return;
    }
    if (attribute == "volume") {
      this.volume = (Integer)value;
      return;
    }
    if (attribute == "actionType") {
      this.actionType = (Rirta07f)value;
      return;
    }
    if (attribute == "environment") {
      this.environment = (Rirta02f)value;
      return;
    }
    if (attribute == "material") {
      this.material = (String)value;
      return;
    }
    if (attribute == "serial") {
      this.serial = (String)value;
      return;
    }
    if (attribute == "registrationForm") {
      this.registrationForm = (String)value;
      return;
    }
    if (attribute == "inCharge") {
      this.inCharge = (Rirta03f)value;
      return;
    }
    if (attribute == "account") {
      this.account = (Rirta10f)value;
      return;
    }
    if (attribute == "status") {
      this.status = (Rirta05f)value;
      return;
    }
  }

  public String _persistence_get_note() {
    // Runs before the read, so a field outside the current fetch group is handled first instead of
    // returning its unloaded default.
    this._persistence_checkFetched("note");
    return this.note;
  }

  public void _persistence_set_note(String e) {
    // The order matters. Checking the fetch state first ensures the old value is real, and
    // reporting the change before the assignment lets the event carry the previous value.
    // Reversing the last two steps would report the new value as old.
    this._persistence_checkFetchedForSet("note");
    this._persistence_propertyChange("note", this.note, e);
    this.note = e;
  }

  public String _persistence_get_code() {
    this._persistence_checkFetched("code");
    return this.code;
  }

  public void _persistence_set_code(String e) {
    this._persistence_checkFetchedForSet("code");
    this._persistence_propertyChange("code", this.code, e);
    this.code = e;
  }

  public int _persistence_get_year() {
    this._persistence_checkFetched("year");
    return this.year;
  }

  public void _persistence_set_year(int e) {
    this._persistence_checkFetchedForSet("year");
    // Wrapping in new Integer makes old and new distinct objects, so the listener is notified even
    // when the year is set to the value it already has.
    this._persistence_propertyChange("year", new Integer(this.year), new Integer(e));
    this.year = e;
  }

  public String _persistence_get_description() {
    this._persistence_checkFetched("description");
    return this.description;
  }

  public void _persistence_set_description(String e) {
    this._persistence_checkFetchedForSet("description");
    this._persistence_propertyChange("description", this.description, e);
    this.description = e;
  }

  public LocalDate _persistence_get_buildDate() {
    this._persistence_checkFetched("buildDate");
    return this.buildDate;
  }

  public void _persistence_set_buildDate(LocalDate e) {
    this._persistence_checkFetchedForSet("buildDate");
    this._persistence_propertyChange("buildDate", this.buildDate, e);
    this.buildDate = e;
  }

  public Rirta01f _persistence_get_type() {
    this._persistence_checkFetched("type");
    return this.type;
  }

  public void _persistence_set_type(Rirta01f e) {
    this._persistence_checkFetchedForSet("type");
    this._persistence_propertyChange("type", this.type, e);
    this.type = e;
  }

  public Rirta06f _persistence_get_frequency() {
    this._persistence_checkFetched("frequency");
    return this.frequency;
  }

  public void _persistence_set_frequency(Rirta06f e) {
    this._persistence_checkFetchedForSet("frequency");
    this._persistence_propertyChange("frequency", this.frequency, e);
    this.frequency = e;
  }

  public Rirta04f _persistence_get_maintenanceRegime() {
    this._persistence_checkFetched("maintenanceRegime");
    return this.maintenanceRegime;
  }

  public void _persistence_set_maintenanceRegime(Rirta04f e) {
    this._persistence_checkFetchedForSet("maintenanceRegime");
    this._persistence_propertyChange("maintenanceRegime", this.maintenanceRegime, e);
    this.maintenanceRegime = e;
  }

  public Rirta12f _persistence_get_frequencyCriteria() {
    this._persistence_checkFetched("frequencyCriteria");
    return this.frequencyCriteria;
  }

  public void _persistence_set_frequencyCriteria(Rirta12f e) {
    this._persistence_checkFetchedForSet("frequencyCriteria");
    this._persistence_propertyChange("frequencyCriteria", this.frequencyCriteria, e);
    this.frequencyCriteria = e;
  }

  public String _persistence_get_builder() {
    this._persistence_checkFetched("builder");
    return this.builder;
  }

  public void _persistence_set_builder(String e) {
    this._persistence_checkFetchedForSet("builder");
    this._persistence_propertyChange("builder", this.builder, e);
    this.builder = e;
  }

  public long _persistence_get_id() {
    this._persistence_checkFetched("id");
    return this.id;
  }

  public void _persistence_set_id(long e) {
    this._persistence_checkFetchedForSet("id");
    this._persistence_propertyChange("id", new Long(this.id), new Long(e));
    this.id = e;
  }

  public Rirta11f _persistence_get_maintenanceType() {
    this._persistence_checkFetched("maintenanceType");
    return this.maintenanceType;
  }

  public void _persistence_set_maintenanceType(Rirta11f e) {
    this._persistence_checkFetchedForSet("maintenanceType");
    this._persistence_propertyChange("maintenanceType", this.maintenanceType, e);
    this.maintenanceType = e;
  }

  public Rirta02f _persistence_get_prir() {
    this._persistence_checkFetched("prir");
    return this.prir;
  }

  public void _persistence_set_prir(Rirta02f e) {
    this._persistence_checkFetchedForSet("prir");
    this._persistence_propertyChange("prir", this.prir, e);
    this.prir = e;
  }

  public Rirta09f _persistence_get_element() {
    this._persistence_checkFetched("element");
    return this.element;
  }

  public void _persistence_set_element(Rirta09f e) {
    this._persistence_checkFetchedForSet("element");
    this._persistence_propertyChange("element", this.element, e);
    this.element = e;
  }

  public Rirta08f _persistence_get_referenceDoc() {
    this._persistence_checkFetched("referenceDoc");
    return this.referenceDoc;
  }

  public void _persistence_set_referenceDoc(Rirta08f e) {
    this._persistence_checkFetchedForSet("referenceDoc");
    this._persistence_propertyChange("referenceDoc", this.referenceDoc, e);
    this.referenceDoc = e;
  }

  public boolean _persistence_get_active() {
    this._persistence_checkFetched("active");
    return this.active;
  }

  public void _persistence_set_active(boolean e) {
    this._persistence_checkFetchedForSet("active");
    this._persistence_propertyChange("active", new Boolean(this.active), new Boolean(e));
    this.active = e;
  }

  public Rirta02f _persistence_get_health() {
    this._persistence_checkFetched("health");
    return this.health;
  }

  public void _persistence_set_health(Rirta02f e) {
    this._persistence_checkFetchedForSet("health");
    this._persistence_propertyChange("health", this.health, e);
    this.health = e;
  }

  // The returned List is raw, and the public getHistory adds the element type.
  public List _persistence_get_history() {
    this._persistence_checkFetched("history");
    return this.history;
  }

  public void _persistence_set_history(List e) {
    this._persistence_checkFetchedForSet("history");
    this._persistence_propertyChange("history", this.history, e);
    this.history = e;
  }

  public int _persistence_get_volume() {
    this._persistence_checkFetched("volume");
    return this.volume;
  }

  public void _persistence_set_volume(int e) {
    this._persistence_checkFetchedForSet("volume");
    this._persistence_propertyChange("volume", new Integer(this.volume), new Integer(e));
    this.volume = e;
  }

  public Rirta07f _persistence_get_actionType() {
    this._persistence_checkFetched("actionType");
    return this.actionType;
  }

  public void _persistence_set_actionType(Rirta07f e) {
    this._persistence_checkFetchedForSet("actionType");
    this._persistence_propertyChange("actionType", this.actionType, e);
    this.actionType = e;
  }

  public Rirta02f _persistence_get_environment() {
    this._persistence_checkFetched("environment");
    return this.environment;
  }

  public void _persistence_set_environment(Rirta02f e) {
    this._persistence_checkFetchedForSet("environment");
    this._persistence_propertyChange("environment", this.environment, e);
    this.environment = e;
  }

  public String _persistence_get_material() {
    this._persistence_checkFetched("material");
    return this.material;
  }

  public void _persistence_set_material(String e) {
    this._persistence_checkFetchedForSet("material");
    this._persistence_propertyChange("material", this.material, e);
    this.material = e;
  }

  public String _persistence_get_serial() {
    this._persistence_checkFetched("serial");
    return this.serial;
  }

  public void _persistence_set_serial(String e) {
    this._persistence_checkFetchedForSet("serial");
    this._persistence_propertyChange("serial", this.serial, e);
    this.serial = e;
  }

  public String _persistence_get_registrationForm() {
    this._persistence_checkFetched("registrationForm");
    return this.registrationForm;
  }

  public void _persistence_set_registrationForm(String e) {
    this._persistence_checkFetchedForSet("registrationForm");
    this._persistence_propertyChange("registrationForm", this.registrationForm, e);
    this.registrationForm = e;
  }

  public Rirta03f _persistence_get_inCharge() {
    this._persistence_checkFetched("inCharge");
    return this.inCharge;
  }

  public void _persistence_set_inCharge(Rirta03f e) {
    this._persistence_checkFetchedForSet("inCharge");
    this._persistence_propertyChange("inCharge", this.inCharge, e);
    this.inCharge = e;
  }

  public Rirta10f _persistence_get_account() {
    this._persistence_checkFetched("account");
    return this.account;
  }

  public void _persistence_set_account(Rirta10f e) {
    this._persistence_checkFetchedForSet("account");
    this._persistence_propertyChange("account", this.account, e);
    this.account = e;
  }

  public Rirta05f _persistence_get_status() {
    this._persistence_checkFetched("status");
    return this.status;
  }

  public void _persistence_set_status(Rirta05f e) {
    this._persistence_checkFetchedForSet("status");
    this._persistence_propertyChange("status", this.status, e);
    this.status = e;
  }

  @Override
  public PropertyChangeListener _persistence_getPropertyChangeListener() {
    return this._persistence_listener;
  }

  @Override
  public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
    // The listener stored here is the one every setter notifies; _persistence_post_clone clears it
    // on copies.
    this._persistence_listener = listener;
  }

  // Does nothing when no listener is set. The comparison is by reference, so two equal but
  // distinct String objects still fire an event, and only the very same object is skipped.
  public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
    if (this._persistence_listener != null) {
      if (oldValue != newValue) {
        this._persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
      }
    }
  }

  @Override
  public Session _persistence_getSession() {
    return this._persistence_session;
  }

  @Override
  public void _persistence_setSession(Session session) {
    // Only stored here, and cleared on copies by _persistence_post_clone.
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
  public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
    this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
  }

  @Override
  public void _persistence_resetFetchGroup() {
  }

  @Override
  public boolean _persistence_isAttributeFetched(String attribute) {
    // A null fetch group means the whole object is loaded, so every attribute counts as fetched.
    // Otherwise the group must name the attribute.
    return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
  }

  public void _persistence_checkFetched(String attribute) {
    if (!_persistence_isAttributeFetched(attribute)) {
      // For an attribute outside the fetch group, EntityManagerImpl.processUnfetchedAttribute is
      // invoked before the getter returns the field.
      EntityManagerImpl.processUnfetchedAttribute(this, attribute);
    }
  }

  public void _persistence_checkFetchedForSet(String attribute) {
    if (!_persistence_isAttributeFetched(attribute)) {
      // The set path uses the separate processUnfetchedAttributeForSet, which is invoked before
      // the old value is reported and the field is overwritten.
      EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
    }
  }

  // Holders for the PersistenceWeavedRest contract; this class only stores and returns them.
  protected transient List<RelationshipInfo> _persistence_relationshipInfo;

  public List<RelationshipInfo> _persistence_getRelationships() {
    return _persistence_relationshipInfo;
  }

  public void _persistence_setRelationships(List<RelationshipInfo> relationshipInfo) {
    _persistence_relationshipInfo = relationshipInfo;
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

  // Rethrows any throwable unchecked, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and so never checked at run time. At the call site T is inferred as
    // an unchecked type, so a checked exception passes without being declared or wrapped.
    throw (T) thrown;
  }

  // A fixed serialization id. Serialized copies made with this id will no longer deserialize if it
  // changes.
  static final long serialVersionUID = 5138359860311030485L;
}
