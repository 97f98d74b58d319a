/*
 * Records one maintenance of an RMC item in table JMANTA01F: the item, the regime from Manta05f
 * and the day it was done. The named query reaches the prescription through the item link and
 * returns the rows sorted by date ascending. EclipseLink keeps these entities in an isolated cache
 * with soft-weak references, so cached instances are not held in the shared cache.
 */
package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.UITableColumn;
import com.pelladex.videosupport.UITableInnerColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.TableGenerator;

import java.time.LocalDate;
import java.util.Objects;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheIsolationType;
import org.eclipse.persistence.annotations.CacheType;
import org.eclipse.persistence.annotations.JoinFetch;
import org.eclipse.persistence.annotations.JoinFetchType;

/**
 * One maintenance done on an RMC item. getMaintenances reads those of the items of a prescription
 * done between two dates, both included.
 */
@Entity
@Cache(isolation = CacheIsolationType.ISOLATED, type = CacheType.SOFT_WEAK)
@Table(name = "JMANTA01F")
@NamedQuery(name = "getMaintenances", query = "select h from RmcItemHist h where h.item.prescription=:prescription and h.maintenanceDate>=:from and h.maintenanceDate<=:to order by h.maintenanceDate")
public class RmcItemHist implements Cloneable {

	/**
	 * Ids come from the SEQUENCE table row RMCH_ID, one at a time.
	 */
	@Id
	@TableGenerator(name = "rmchSeq", table = "SEQUENCE", allocationSize = 1, initialValue = 1, pkColumnName = "SEQ_NAME", valueColumnName = "SEQ_COUNT", pkColumnValue = "RMCH_ID")
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "rmchSeq")
	private long id;

	/**
	 * Read in the same select through an outer join, so a row with no regime still loads, with
	 * null here; the join column is declared VARCHAR(15).
	 */
	@ManyToOne
	@JoinFetch(JoinFetchType.OUTER)
	@JoinColumn(columnDefinition = "VARCHAR(15)")
	private Manta05f maintenanceRegime;

	/**
	 * Both bounds of getMaintenances are inclusive, so a maintenance done on the from day or on
	 * the to day is returned; the column holds a date without a time.
	 */
	@Column(columnDefinition = "DATE")
	private LocalDate maintenanceDate;

	/**
	 * Owning side of the link to the item.
	 */
	@ManyToOne
	private RmcItem item;

	/**
	 * JPA needs this no-argument constructor to build the entities it reads.
	 */
	public RmcItemHist() {

	}

	/**
	 * Stays 0 until the entity is persisted and the table generator assigns the next RMCH_ID
	 * value.
	 */
	public long getId() {
		return id;
	}

	/**
	 * Shown as an inner column, first in order: the cell holds the main-column value of the
	 * returned regime under this label, and it is empty when the regime is null.
	 */
	@UITableInnerColumn(mainColumnLabel = "Regime di manutenzione", columnOrder = 1)
	public Manta05f getMaintenanceRegime() {
		return maintenanceRegime;
	}

	public void setMaintenanceRegime(Manta05f maintenanceRegime) {
		this.maintenanceRegime = maintenanceRegime;
	}

	/**
	 * The second column, 100 pixels wide and sortable; the table builder prints the date in the
	 * short localized format.
	 */
	@UITableColumn(label = "Data manutenzione", columnSize = 100, columnOrder = 2, editable = true, sortable = true)
	public LocalDate getMaintenanceDate() {
		return maintenanceDate;
	}

	public void setMaintenanceDate(LocalDate maintenanceDate) {
		this.maintenanceDate = maintenanceDate;
	}

	public RmcItem getItem() {
		return item;
	}

	public void setItem(RmcItem item) {
		this.item = item;
	}

	/**
	 * Hash and equality use the id alone, as in RirItemHist.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact-class check means an instance of a subclass never equals an RmcItemHist.
		if (obj == null || getClass() != obj.getClass())
			return false;
		return id == ((RmcItemHist) obj).id;
	}

}
