/*
 * Maps one history row to table JRIRIT01F through JPA and EclipseLink annotations, and exposes its
 * values to a table UI through annotated getters. Each row links to an item, a Rirta04f regime and
 * a Rirta03f entry, holds two dates, and can carry one file as bytes plus its name. Equality rests
 * on the generated id alone.
 */
package com.pelladex.auto.rir.model;

import com.pelladex.videosupport.UITableColumn;
import com.pelladex.videosupport.UITableInnerColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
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
 * ISOLATED keeps these rows out of EclipseLink's shared cache, and SOFT_WEAK lets cached instances
 * be reclaimed under memory pressure.
 */
@Entity
@Cache(isolation=CacheIsolationType.ISOLATED, type=CacheType.SOFT_WEAK)
@Table(name="JRIRIT01F")
public class RirItemHist implements Cloneable {
	
	/**
	 * Each new id is read from the SEQUENCE row whose SEQ_NAME is "RIRH_ID", and that row's
	 * SEQ_COUNT is then advanced. With allocationSize 1, every insert reads that table again.
	 * Until persist, the id is 0.
	 */
	@Id
	@TableGenerator(name="rirhSeq",table="SEQUENCE",allocationSize=1,initialValue=1,pkColumnName="SEQ_NAME",valueColumnName="SEQ_COUNT",pkColumnValue="RIRH_ID")
	@GeneratedValue(strategy=GenerationType.TABLE,generator="rirhSeq")
	private long id;
	
	/**
	 * An OUTER join fetch loads the regime in the same query, so a row with no regime still loads,
	 * with this field null.
	 */
	@ManyToOne
	@JoinFetch(JoinFetchType.OUTER)
	@JoinColumn(columnDefinition="VARCHAR(15)")
	private Rirta04f maintenanceRegime;
	
	@Column(columnDefinition="DATE")
	private LocalDate maintenanceDate;
	
	@Column(columnDefinition="DATE")
	private LocalDate expectedDate;
	
	@ManyToOne
	@JoinFetch(JoinFetchType.OUTER)
	@JoinColumn(columnDefinition="VARCHAR(15)")
	private Rirta03f inCharge;
	
	@ManyToOne
	private RirItem item;
	
	@Lob
	@Column(columnDefinition=" BLOB(12400000)  ")
	private byte[] attachment;
	
	private String attachmentName;
	
	public RirItemHist() {
		
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * The columnOrder values 1 to 5 set the UI column sequence: regime, maintenance date, expected
	 * date, in-charge, attachment name. The attachment bytes get no column.
	 */
	@UITableInnerColumn(mainColumnLabel = "Regime di manutenzione",columnOrder=1)
	public Rirta04f getMaintenanceRegime() {
		return maintenanceRegime;
	}

	public void setMaintenanceRegime(Rirta04f maintenanceRegime) {
		this.maintenanceRegime = maintenanceRegime;
	}

	@UITableColumn(label="Data manutenzione",columnSize=100,columnOrder=2,editable=true,sortable=true)
	public LocalDate getMaintenanceDate() {
		return maintenanceDate;
	}

	public void setMaintenanceDate(LocalDate maintenanceDate) {
		this.maintenanceDate = maintenanceDate;
	}

	@UITableInnerColumn(mainColumnLabel = "Ente/personale incaricato",columnOrder=4)
	public Rirta03f getInCharge() {
		return inCharge;
	}

	public void setInCharge(Rirta03f inCharge) {
		this.inCharge = inCharge;
	}

	public RirItem getItem() {
		return item;
	}

	public void setItem(RirItem item) {
		this.item = item;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	/**
	 * Instances are equal when their ids match, whatever their other fields hold. Every unsaved
	 * instance has id 0, so new rows compare equal until ids are assigned.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RirItemHist other = (RirItemHist) obj;
		if (id == other.id)
			return true;
		
		return false;
	}

	@UITableColumn(label="Data prevista",columnSize=100,columnOrder=3,sortable=true,editable=true)
	public LocalDate getExpectedDate() {
		return expectedDate;
	}

	public void setExpectedDate(LocalDate expectedDate) {
		this.expectedDate = expectedDate;
	}
	
	public byte[] getAttachment() {
		return attachment;
	}

	public void setAttachment(byte[] attachment) {
		this.attachment = attachment;
	}

	@UITableColumn(label="Allegato",columnSize=120,columnOrder=5,sortable=true)
	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	
	
	
}
