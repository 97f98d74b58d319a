package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;

/**
 * A phase of a production order on a line (its tool); the status is null until work starts.
 */
@Entity
@NamedQuery(name = "listTasks", query = "select p from ProdOrderPhase p where p.propTool=:propTool")
public class ProdOrderPhase {

    @Id
    private long id;

    // "order" is an SQL reserved word, so the column is named
    @ManyToOne
    @JoinColumn(name = "PRODORDER")
    private ProdOrder order;

    /**
     * listTasks filters on this field, so its :propTool parameter must be a Line entity, not a
     * line code.
     */
    @ManyToOne
    private Line propTool;

    /**
     * Null until work starts, so test for null before comparing the string.
     */
    private String status;

    public void setId(long id) {
        this.id = id;
    }

    public ProdOrder getOrder() {
        return order;
    }

    public void setOrder(ProdOrder order) {
        this.order = order;
    }

    public Line getPropTool() {
        return propTool;
    }

    public void setPropTool(Line propTool) {
        this.propTool = propTool;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
