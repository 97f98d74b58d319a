/*
 * Maps one material needed by a production order: the owning side of the PRODORDER join that fills
 * ProdOrder.materials, the Item used, and its exact decimal quantity.
 */
package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.math.BigDecimal;

/**
 * A material a production order needs, with its quantity.
 */
@Entity
public class ProdOrderMaterial {

    /**
     * No generator, so the caller assigns the id with setId before persisting.
     */
    @Id
    private long id;

    /**
     * Setting this is what places the material in ProdOrder.materials, which shows it once the
     * order is read again.
     */
    @ManyToOne
    @JoinColumn(name = "PRODORDER")
    private ProdOrder order;

    @ManyToOne
    private Item material;

    private BigDecimal quantity;

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder(ProdOrder order) {
        this.order = order;
    }

    public Item getMaterial() {
        return material;
    }

    public void setMaterial(Item material) {
        this.material = material;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
