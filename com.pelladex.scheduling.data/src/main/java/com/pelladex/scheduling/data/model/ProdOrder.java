/*
 * Maps a production order with its product, quantity, planned start, note and extra data, and
 * lists its phases and materials in id order. The start date and the start time are stored as two
 * columns. startDateTime is not persisted and stays null until a caller sets it.
 */
package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Transient;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

/**
 * A production order: number, year (an offset from 1940) and type make its printed key.
 */
@Entity
public class ProdOrder {

    /**
     * The id has no generator, so the caller must assign it with setId before persisting.
     */
    @Id
    private long id;

    private int numord;

    private int annord;

    private String tipord;

    @ManyToOne
    private Item product;

    /**
     * BigDecimal keeps the quantity exact, without binary rounding.
     */
    private BigDecimal quantity;

    private LocalDate startDate;

    private LocalTime startTime;

    /**
     * Start date and time together, set by the scheduling service when the order is read.
     */
    @Transient
    private LocalDateTime startDateTime;

    /**
     * Mapped as a large object rather than as a length-limited string column.
     */
    @Lob
    private String note;

    /**
     * The inverse of ProdOrderPhase.order, through the PRODORDER column. There is no setter, so a
     * phase joins an order by setting its order and persisting it. An already loaded list does not
     * change until it is read again.
     */
    @OneToMany(mappedBy = "order")
    @OrderBy("id")
    private List<ProdOrderPhase> tasks;

    /**
     * The inverse of ProdOrderMaterial.order, maintained in the same way as the phases.
     */
    @OneToMany(mappedBy = "order")
    @OrderBy("id")
    private List<ProdOrderMaterial> materials;

    /**
     * The owning side of the link, so the join column (by default EXTRADATA_ID) sits in this
     * order's table; it is loaded eagerly by default.
     */
    @OneToOne
    private ProdOrderExtraData extraData;

    public void setId(long id) {
        this.id = id;
    }

    public int getNumord() {
        return numord;
    }

    public void setNumord(int numord) {
        this.numord = numord;
    }

    public int getAnnord() {
        return annord;
    }

    public void setAnnord(int annord) {
        this.annord = annord;
    }

    public String getTipord() {
        return tipord;
    }

    public void setTipord(String tipord) {
        this.tipord = tipord;
    }

    public Item getProduct() {
        return product;
    }

    public void setProduct(Item product) {
        this.product = product;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(LocalDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<ProdOrderPhase> getTasks() {
        return tasks;
    }

    public List<ProdOrderMaterial> getMaterials() {
        return materials;
    }

    public ProdOrderExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(ProdOrderExtraData extraData) {
        this.extraData = extraData;
    }
}
