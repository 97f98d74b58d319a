package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * Extra data of a production order; closed is "S" once the order is closed.
 */
@Entity
public class ProdOrderExtraData {

    /**
     * Assigned, not generated: set the id before persisting.
     */
    @Id
    private long id;

    private String closed;

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A string flag, not a boolean: compare it with "S", and allow for null.
     */
    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }
}
