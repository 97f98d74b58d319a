package com.pelladex.auto.maintenance.model;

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

@Entity
@Cache(type=CacheType.SOFT_WEAK, isolation= CacheIsolationType.ISOLATED)
@Table(name="JMANTA00F")
@NamedQueries({
	// Both queries sort by id, so rows come back in creation order of the sequence.
	@NamedQuery(name = "getRtms", query = "select r from RmcItem r where r.prescription=:prescription order by r.id"),
	@NamedQuery(name = "getOpenRtms", query = "select r from RmcItem r where r.active=true and  r.prescription=:prescription order by r.id"),
})

public class RmcItem implements Cloneable,PersistenceWeaved,PersistenceEntity,PersistenceObject,FetchGroupTracker,PersistenceWeavedFetchGroups,ChangeTracker,PersistenceWeavedChangeTracking,PersistenceWeavedRest {
    // allocationSize=1 makes every insert take one value from the SEQUENCE table row RMC_ID. This
    // avoids gaps, at the cost of a table update per new item.
    @Id
    @TableGenerator(name="rmcSeq",
		table="SEQUENCE",
		pkColumnName="SEQ_NAME",
		valueColumnName="SEQ_COUNT",
		pkColumnValue="RMC_ID",
		allocationSize=1,
		initialValue=1)
    @GeneratedValue(
    		strategy=GenerationType.TABLE,
    		generator="rmcSeq"
    )
    private long id;
    
    // An outer join fetch loads the item even when this reference is null. Every reference below
    // is fetched the same way.
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta08f  prescription;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta01f factory;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta02f plant;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta03f activity;
    
    @Column(length=50)
    private String builder;
    
    private int year;
    
    @Column(length=256)
    private String description;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta04f maintenanceType;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta05f maintenanceRegime;
    
    @ManyToOne
    @JoinFetch(JoinFetchType.OUTER)
    @JoinColumn(columnDefinition = "VARCHAR(15)")
    private Manta06f frequency;
    
    // Mapped as a large object. The length only matters when the schema is generated.
    @Column(length=2048000)
    @Lob
    private String note;
    
    // History is kept newest first. Removing an entry from the list deletes its row, and saving or
    // removing the item cascades to all entries.
    @OrderBy("maintenanceDate desc")
    @OneToMany(mappedBy="item",
    		cascade=CascadeType.ALL,
    		orphanRemoval=true,
    		fetch=FetchType.LAZY)
    private List<RmcItemHist> history;
    
    private boolean active;
    
    // Stored as a date column, with no time part.
    @Column(columnDefinition = "DATE")
    private LocalDate buildDate;
    
    @Column(length=50)
    private String serial;
    
	/**
	 * @return the id
	 */
	@UITableColumn(
			columnOrder=1,
			columnSize=90,
			label = "Id",
			filterable = true, 
			sortable = true,
			selectable=true
			)
	public long getId() {
		// Getters go through the woven accessors, so fetch-group checks run before the field is
		// read.
		return _persistence_get_id();
	}
	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		// Setters go through the woven accessors, so change tracking records the old and new
		// values.
		this._persistence_set_id(id);
	}
	
	@UITableColumn(
			columnOrder=7,
			columnSize=120,
			label = "Data scadenza", 
			sortable = true,
			selectable=true,
			colorProvider = DueDateColorProvider.class
			)
	public LocalDate getDueDate() {
		// Without a frequency there is no due date. LocalDate.MIN is returned as a marker value,
		// so sorting by this column puts these items first.
		if (this.getFrequency()==null)
			return LocalDate.MIN;
		
		//	calcolo delle scadenze
		
		boolean	first = true;
		
		// Starting point when there is no history.
		LocalDate	prvDate = this.getBuildDate();
		if ((this.getHistory()!=null) && !this.getHistory().isEmpty()) {
			// Finds the latest maintenance date among history entries whose regime is null or
			// predictional. If no entry passes the filter, the build date stays the starting
			// point.
			Optional<LocalDate> last = this.getHistory()
					.stream()
					.filter(a -> (a.getMaintenanceRegime()==null) || a.getMaintenanceRegime().isPredictional())
					.map(a -> a.getMaintenanceDate() )
                    .reduce( ((a,b)  -> a.compareTo(b)>0 ? a : b) );
			prvDate = last.orElse(prvDate);
			// Once an entry passed the filter above, the "next" lapse is used, unless its type is
			// NONE. Counted from the build date, the base lapse still applies.
			first  = last.isEmpty();
		} 
		
		// With neither a build date nor a maintenance to count from, there is no due date either.
		if (prvDate == null)
			return LocalDate.MIN;
		
		// The first interval (no predictive maintenance yet), or a frequency whose next-lapse type
		// is NONE, uses the base lapse. Month and year steps clamp to the end of the month, e.g.
		// 2020-01-31 plus 1 month gives 2020-02-29.
		if (first	|| (this.getFrequency().getLapseNextType()==Manta06fLapseTypeEnum.NONE)) {
			switch (this.getFrequency().getLapseType())  {
			case DAYS:
				return prvDate.plus(this.getFrequency().getLapse().longValue(), ChronoUnit.DAYS);

			case MONTHS:
				return prvDate.plus(this.getFrequency().getLapse().longValue(), ChronoUnit.MONTHS);

			case YEARS:
				return prvDate.plus(this.getFrequency().getLapse().longValue(), ChronoUnit.YEARS);	
			}	
		} else {
			// Intervals after the first use the next-lapse settings. For example, a last
			// maintenance on 2023-03-10 with a next lapse of 6 months gives 2023-09-10.
			switch (this.getFrequency().getLapseNextType())  {
			case DAYS:
				return prvDate.plus(this.getFrequency().getLapseNext().longValue(), ChronoUnit.DAYS);

			case MONTHS:
				return prvDate.plus(this.getFrequency().getLapseNext().longValue(), ChronoUnit.MONTHS);

			case YEARS:
				return prvDate.plus(this.getFrequency().getLapseNext().longValue(), ChronoUnit.YEARS);	
			}	
		
		}
		
		// Reached only when the chosen lapse type matches none of DAYS, MONTHS or YEARS. The
		// previous date is then returned unchanged.
		return	prvDate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash depends only on id. Changing the id while the item sits in a hash-based
		// collection leaves it in the wrong bucket.
		return Objects.hash(_persistence_get_id());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// A subclass instance is never equal to an RmcItem, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		RmcItem other = (RmcItem) obj;
		// Two items of exactly this class are equal when their ids match. No other field is
		// compared.
		if (_persistence_get_id()== other._persistence_get_id() )
			return true;
		return false;
	}
	/**
	 * @return the factory
	 */
	@UITableInnerColumn(
			columnOrder=2,
			mainColumnLabel = "Stabilimento"
			)
	public Manta01f getFactory() {
		return _persistence_get_factory();
	}
	/**
	 * @param factory the factory to set
	 */
	public void setFactory(Manta01f factory) {
		this._persistence_set_factory(factory);
	}
	/**
	 * @return the plant
	 */
	@UITableInnerColumn(
			columnOrder=3,
			mainColumnLabel = "Impianto"
			)
	public Manta02f getPlant() {
		return _persistence_get_plant();
	}
	/**
	 * @param plant the plant to set
	 */
	public void setPlant(Manta02f plant) {
		this._persistence_set_plant(plant);
	}
	/**
	 * @return the activity
	 */
	@UITableInnerColumn(
			columnOrder=8,
			mainColumnLabel = "Attività"
			)
	public Manta03f getActivity() {
		return _persistence_get_activity();
	}
	/**
	 * @param activity the activity to set
	 */
	public void setActivity(Manta03f activity) {
		this._persistence_set_activity(activity);
	}
	/**
	 * @return the builder
	 */
	@UITableColumn(
			columnOrder=5,
			columnSize=110,
			label = "Costruttore",
			filterable = true, 
			sortable = true,
			selectable=true
			)
	public String getBuilder() {
		return _persistence_get_builder();
	}
	/**
	 * @param builder the builder to set
	 */
	public void setBuilder(String builder) {
		this._persistence_set_builder(builder);
	}
	/**
	 * @return the year
	 */
	@UITableColumn(
			columnOrder=6,
			columnSize=60,
			label = "Anno", 
			sortable = true,
			selectable=true
			)
	public int getYear() {
		return _persistence_get_year();
	}
	/**
	 * @param year the year to set
	 */
	public void setYear(int year) {
		this._persistence_set_year(year);
	}
	/**
	 * @return the description
	 */
	@UITableColumn(
			columnOrder=4,
			columnSize=256,
			label = "Bene",
			filterable = true, 
			sortable = true,
			selectable=true
			)
	public String getDescription() {
		return _persistence_get_description();
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this._persistence_set_description(description);
	}
	/**
	 * @return the maintenanceType
	 */
	@UITableInnerColumn(
			columnOrder=9,
			mainColumnLabel = "Tipologia di manutenzione"
			)
	public Manta04f getMaintenanceType() {
		return _persistence_get_maintenanceType();
	}
	/**
	 * @param maintenanceType the maintenanceType to set
	 */
	public void setMaintenanceType(Manta04f maintenanceType) {
		this._persistence_set_maintenanceType(maintenanceType);
	}
	/**
	 * @return the maintenanceRegime
	 */
	@UITableInnerColumn(
			columnOrder=10,
			mainColumnLabel = "Regime di manutenzione"
			)
	public Manta05f getMaintenanceRegime() {
		return _persistence_get_maintenanceRegime();
	}
	/**
	 * @param maintenanceRegime the maintenanceRegime to set
	 */
	public void setMaintenanceRegime(Manta05f maintenanceRegime) {
		this._persistence_set_maintenanceRegime(maintenanceRegime);
	}
	/**
	 * @return the frequency
	 */
	@UITableInnerColumn(
			columnOrder=11,
			mainColumnLabel = "Frequenza"
			)
	public Manta06f getFrequency() {
		return _persistence_get_frequency();
	}
	/**
	 * @param frequency the frequency to set
	 */
	public void setFrequency(Manta06f frequency) {
		this._persistence_set_frequency(frequency);
	}
	/**
	 * @return the note
	 */
	@UITableColumn(
			columnOrder=12,
			columnSize=256,
			label = "Note",
			filterable = true, 
			sortable = true,
			selectable=true
			)
	public String getNote() {
		return _persistence_get_note();
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this._persistence_set_note(note);
	}
	
	
	
	
	// Not shown as a table column. Reading it goes through the fetch check for the lazy
	// collection.
	public List<RmcItemHist> getHistory() {
		return _persistence_get_history();
	}
	// Replacing the list is reported to the change listener. With orphanRemoval, entries that are
	// no longer referenced are deleted.
	public void setHistory(List<RmcItemHist> history) {
		this._persistence_set_history(history);
	}
	/**
	 * @return the active
	 */
	@UITableColumn(
			columnOrder=13,
			columnSize=50,
			label = "Elemento attivo", 
			sortable = true,
			selectable=true
			)
	public boolean isActive() {
		return _persistence_get_active();
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this._persistence_set_active(active);
	}
	/**
	 * @return the buildDate
	 */
	@UITableColumn(
			columnOrder=14,
			columnSize=100,
			label = "Data installazione", 
			sortable = true,
			selectable=true
			)
	public LocalDate getBuildDate() {
		return _persistence_get_buildDate();
	}
	/**
	 * @param buildDate the buildDate to set
	 */
	public void setBuildDate(LocalDate buildDate) {
		this._persistence_set_buildDate(buildDate);
	}
	/**
	 * @return the serial
	 */
	@UITableColumn(
			columnOrder=15,
			columnSize=150,
			label = "seriale/matricola", 
			sortable = true,
			selectable=true
			)
	public String getSerial() {
		return _persistence_get_serial();
	}
	/**
	 * @param serial the serial to set
	 */
	public void setSerial(String serial) {
		this._persistence_set_serial(serial);
	}
	public Manta08f getPrescription() {
		return _persistence_get_prescription();
	}
	public void setPrescription(Manta08f prescription) {
		this._persistence_set_prescription(prescription);
	}








	/* -----------------------------------
	 * 
	 *        J P A   W E A V I N G
	 * 
	 * ----------------------------------- 
	 */
    static  final long serialVersionUID = -7804801849346447552L;
    
    
    /**
     * PERSISTENCE: Primary key held in the object.
     */
    protected transient Object _persistence_primaryKey;

    /**
     * PERSISTENCE: Cache key to maintain primary key.
     */
    protected transient CacheKey _persistence_cacheKey;
    
    /**
     * PERSISTENCE: Used for property change and change tracking weaving.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    @Transient
    protected FetchGroup _persistence_fetchGroup;

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    protected transient Session _persistence_session;

    /**
     * PERSISTENCE: Used for relationship maintenance.
     */
    protected transient List<RelationshipInfo> _persistence_relationshipInfo;

    /**
     * PERSISTENCE: href.
     */
    protected transient Link _persistence_href;

    /**
     * PERSISTENCE: links collection.
     */
    protected transient ItemLinks _persistence_links;

    /**
     * PERSISTENCE: Default constructor.
     */
    public RmcItem() {
        // The public no-argument constructor is needed by JPA and by _persistence_new.
        super();
    }

    /**
     * PERSISTENCE: Used for cloning.
     */
    public Object _persistence_post_clone() {
        // Clears the tracking state on a clone, so the copy does not report changes to the
        // original's listener or session. It also does not keep the original's primary key object.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * PERSISTENCE: Used for cloning.
     */
    public Object _persistence_shallow_clone() {
        RmcItem clone = null;
        try {
            // This is a shallow copy. The clone shares the history list and all referenced objects
            // with the original.
            clone = (RmcItem)super.clone();
        } catch (CloneNotSupportedException exception) {
            // RmcItem implements Cloneable, so this branch is not expected. It is turned into an
            // unchecked error so callers need no checked handling.
            throw new InternalError(exception.toString());
        }
        return clone;
    }

    /**
     * PERSISTENCE: Used for maintaining primary key in the object.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    /**
     * PERSISTENCE: Used for maintaining primary key in the object.
     */
    public void _persistence_setId(Object primaryKey) {
        this._persistence_primaryKey = primaryKey;
    }
    /**
     * PERSISTENCE: Used for maintaining cachekey in the object.
     */
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    /**
     * PERSISTENCE: Used for maintaining cachekey in the object.
     */
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }
    /**
     * PERSISTENCE: Create a new instance of the receiver's class.
     */
    public Object _persistence_new(PersistenceObject source) {
        // Returns a fresh, empty instance. The source argument is not used.
        return new RmcItem();
    }

    /**
     * PERSISTENCE: Get attribute value by name.
     */
    public Object _persistence_get(String attribute) {
        // Attribute names are compared by reference, not with equals. A match depends on the
        // caller passing the same string instances as these literals.
        if (attribute == "note") {
            return this.note;
        }
        if (attribute == "factory") {
            return this.factory;
        }
        if (attribute == "activity") {
            return this.activity;
        }
        if (attribute == "year") {
            return this.year;
        }
        if (attribute == "description") {
            return this.description;
        }
        if (attribute == "active") {
            return this.active;
        }
        if (attribute == "buildDate") {
            return this.buildDate;
        }
        if (attribute == "history") {
            return this.history;
        }
        if (attribute == "frequency") {
            return this.frequency;
        }
        if (attribute == "maintenanceRegime") {
            return this.maintenanceRegime;
        }
        if (attribute == "serial") {
            return this.serial;
        }
        if (attribute == "prescription") {
            return this.prescription;
        }
        if (attribute == "plant") {
            return this.plant;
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
        // Names that are not listed here return null rather than throwing.
        return null;
    }

    /**
     * PERSISTENCE: Set attribute value by name.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "note") {
            this.note = (String)value;
            return;
        }
        if (attribute == "factory") {
            this.factory = (Manta01f)value;
            return;
        }
        if (attribute == "activity") {
            this.activity = (Manta03f)value;
            return;
        }
        if (attribute == "year") {
            // Unboxing casts: a null value for year, active or id throws NullPointerException.
            this.year = (Integer)value;
            return;
        }
        if (attribute == "description") {
            this.description = (String)value;
            return;
        }
        if (attribute == "active") {
            this.active = (Boolean)value;
            return;
        }
        if (attribute == "buildDate") {
            this.buildDate = (LocalDate)value;
            return;
        }
        if (attribute == "history") {
            this.history = (List)value;
            return;
        }
        if (attribute == "frequency") {
            this.frequency = (Manta06f)value;
            return;
        }
        if (attribute == "maintenanceRegime") {
            this.maintenanceRegime = (Manta05f)value;
            return;
        }
        if (attribute == "serial") {
            this.serial = (String)value;
            return;
        }
        if (attribute == "prescription") {
            this.prescription = (Manta08f)value;
            return;
        }
        if (attribute == "plant") {
            this.plant = (Manta02f)value;
            return;
        }
        if (attribute == "builder") {
            this.builder = (String)value;
            return;
        }
        if (attribute == "id") {
            this.id = (Long)value;
            return;
        }
        if (attribute == "maintenanceType") {
            this.maintenanceType = (Manta04f)value;
            return;
        }
    }

    /**
     * PERSISTENCE: Return the value of the note field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public String _persistence_get_note() {
        _persistence_checkFetched("note");
        return this.note;
    }

    /**
     * PERSISTENCE: Set the value of the note field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_note(String note) {
        _persistence_checkFetchedForSet("note");
        // The event is sent before the assignment, so the listener gets the old value while the
        // field still holds it.
        _persistence_propertyChange("note", this.note, note);
        this.note = note;
    }

    /**
     * PERSISTENCE: Return the value of the factory field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta01f _persistence_get_factory() {
        _persistence_checkFetched("factory");
        return this.factory;
    }

    /**
     * PERSISTENCE: Set the value of the factory field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_factory(Manta01f factory) {
        _persistence_checkFetchedForSet("factory");
        _persistence_propertyChange("factory", this.factory, factory);
        this.factory = factory;
    }

    /**
     * PERSISTENCE: Return the value of the activity field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta03f _persistence_get_activity() {
        _persistence_checkFetched("activity");
        return this.activity;
    }

    /**
     * PERSISTENCE: Set the value of the activity field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_activity(Manta03f activity) {
        _persistence_checkFetchedForSet("activity");
        _persistence_propertyChange("activity", this.activity, activity);
        this.activity = activity;
    }

    /**
     * PERSISTENCE: Return the value of the year field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public int _persistence_get_year() {
        _persistence_checkFetched("year");
        return this.year;
    }

    /**
     * PERSISTENCE: Set the value of the year field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_year(int year) {
        _persistence_checkFetchedForSet("year");
        _persistence_propertyChange("year", new Integer(this.year), new Integer(year));
        this.year = year;
    }

    /**
     * PERSISTENCE: Return the value of the description field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public String _persistence_get_description() {
        _persistence_checkFetched("description");
        return this.description;
    }

    /**
     * PERSISTENCE: Set the value of the description field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
        _persistence_propertyChange("description", this.description, description);
        this.description = description;
    }

    /**
     * PERSISTENCE: Return the value of the active field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public boolean _persistence_get_active() {
        _persistence_checkFetched("active");
        return this.active;
    }

    /**
     * PERSISTENCE: Set the value of the active field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_active(boolean active) {
        _persistence_checkFetchedForSet("active");
        _persistence_propertyChange("active", new Boolean(this.active), new Boolean(active));
        this.active = active;
    }

    /**
     * PERSISTENCE: Return the value of the buildDate field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public LocalDate _persistence_get_buildDate() {
        _persistence_checkFetched("buildDate");
        return this.buildDate;
    }

    /**
     * PERSISTENCE: Set the value of the buildDate field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_buildDate(LocalDate buildDate) {
        _persistence_checkFetchedForSet("buildDate");
        _persistence_propertyChange("buildDate", this.buildDate, buildDate);
        this.buildDate = buildDate;
    }

    /**
     * PERSISTENCE: Return the value of the history field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public List _persistence_get_history() {
        _persistence_checkFetched("history");
        return this.history;
    }

    /**
     * PERSISTENCE: Set the value of the history field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_history(List history) {
        _persistence_checkFetchedForSet("history");
        _persistence_propertyChange("history", this.history, history);
        this.history = history;
    }

    /**
     * PERSISTENCE: Return the value of the frequency field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta06f _persistence_get_frequency() {
        _persistence_checkFetched("frequency");
        return this.frequency;
    }

    /**
     * PERSISTENCE: Set the value of the frequency field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_frequency(Manta06f frequency) {
        _persistence_checkFetchedForSet("frequency");
        _persistence_propertyChange("frequency", this.frequency, frequency);
        this.frequency = frequency;
    }

    /**
     * PERSISTENCE: Return the value of the maintenanceRegime field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta05f _persistence_get_maintenanceRegime() {
        _persistence_checkFetched("maintenanceRegime");
        return this.maintenanceRegime;
    }

    /**
     * PERSISTENCE: Set the value of the maintenanceRegime field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_maintenanceRegime(Manta05f maintenanceRegime) {
        _persistence_checkFetchedForSet("maintenanceRegime");
        _persistence_propertyChange("maintenanceRegime", this.maintenanceRegime, maintenanceRegime);
        this.maintenanceRegime = maintenanceRegime;
    }

    /**
     * PERSISTENCE: Return the value of the serial field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public String _persistence_get_serial() {
        _persistence_checkFetched("serial");
        return this.serial;
    }

    /**
     * PERSISTENCE: Set the value of the serial field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_serial(String serial) {
        _persistence_checkFetchedForSet("serial");
        _persistence_propertyChange("serial", this.serial, serial);
        this.serial = serial;
    }

    /**
     * PERSISTENCE: Return the value of the prescription field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta08f _persistence_get_prescription() {
        _persistence_checkFetched("prescription");
        return this.prescription;
    }

    /**
     * PERSISTENCE: Set the value of the prescription field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_prescription(Manta08f prescription) {
        _persistence_checkFetchedForSet("prescription");
        _persistence_propertyChange("prescription", this.prescription, prescription);
        this.prescription = prescription;
    }

    /**
     * PERSISTENCE: Return the value of the plant field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta02f _persistence_get_plant() {
        _persistence_checkFetched("plant");
        return this.plant;
    }

    /**
     * PERSISTENCE: Set the value of the plant field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_plant(Manta02f plant) {
        _persistence_checkFetchedForSet("plant");
        _persistence_propertyChange("plant", this.plant, plant);
        this.plant = plant;
    }

    /**
     * PERSISTENCE: Return the value of the builder field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public String _persistence_get_builder() {
        _persistence_checkFetched("builder");
        return this.builder;
    }

    /**
     * PERSISTENCE: Set the value of the builder field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_builder(String builder) {
        _persistence_checkFetchedForSet("builder");
        _persistence_propertyChange("builder", this.builder, builder);
        this.builder = builder;
    }

    /**
     * PERSISTENCE: Return the value of the id field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public long _persistence_get_id() {
        _persistence_checkFetched("id");
        return this.id;
    }

    /**
     * PERSISTENCE: Set the value of the id field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_id(long id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", new Long(this.id), new Long(id));
        this.id = id;
    }

    /**
     * PERSISTENCE: Return the value of the maintenanceType field.
     * Indirection: Return value from the appropriate accessor or field.
     */
    public Manta04f _persistence_get_maintenanceType() {
        _persistence_checkFetched("maintenanceType");
        return this.maintenanceType;
    }

    /**
     * PERSISTENCE: Set the value of the maintenanceType field.
     * Indirection: Use the appropriate accessor or field.
     */
    public void _persistence_set_maintenanceType(Manta04f maintenanceType) {
        _persistence_checkFetchedForSet("maintenanceType");
        _persistence_propertyChange("maintenanceType", this.maintenanceType, maintenanceType);
        this.maintenanceType = maintenanceType;
    }

    /**
     * PERSISTENCE: Used for maintaining property change listener in the object.
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    /**
     * PERSISTENCE: Used for maintaining property change listener in the object.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * PERSISTENCE: Used for property change and change tracking weaving.
     */
    public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        if (this._persistence_listener != null) {
            // This is a reference comparison. The int, boolean and long setters box both values
            // into new objects, so they always send an event, even when the value is the same.
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
            }
        }
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public Session _persistence_getSession(){
        return this._persistence_session;
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public void _persistence_setSession(Session session){
        this._persistence_session = session;
    }

    /**
     * PERSISTENCE: Used for fetch group weaving.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * PERSISTENCE: Used for fetch group weaving.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * PERSISTENCE: Used for fetch group weaving.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
       return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public void _persistence_checkFetched(String attribute){
        if (! _persistence_isAttributeFetched(attribute)) {
            // Lets the persistence layer load the missing attribute before the field is read.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
    	}
    }

    /**
     * PERSISTENCE: Used for lazy and fetch group weaving.
     */
    public void _persistence_checkFetchedForSet(String attribute){
        if (! _persistence_isAttributeFetched(attribute)) {
            // Runs before a set, so an unfetched attribute is handled before it is overwritten.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
    	}
    }

    /**
     * PERSISTENCE: Used for relationship maintenance.
     */
    public List<RelationshipInfo> _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    /**
     * PERSISTENCE: Used for relationship maintenance.
     */
    public void _persistence_setRelationships(List<RelationshipInfo> relationshipInfo) {
        this._persistence_relationshipInfo = relationshipInfo;
    }

    /**
     * PERSISTENCE: Get the href link.
     */
    public Link _persistence_getHref() {
        return this._persistence_href;
    }

    /**
     * PERSISTENCE: Set the href link.
     */
    public void _persistence_setHref(Link link) {
        this._persistence_href = link;
    }

    /**
     * PERSISTENCE: Get the list of links.
     */
    public ItemLinks _persistence_getLinks() {
        return this._persistence_links;
    }

    /**
     * PERSISTENCE: Set the list of links.
     */
    public void _persistence_setLinks(ItemLinks links) {
        this._persistence_links = links;
    }

}
