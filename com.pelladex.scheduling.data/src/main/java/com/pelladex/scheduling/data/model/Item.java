/*
 * Maps an article keyed by its code; ProdOrder.product and ProdOrderMaterial.material point to it.
 */
package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * An article of the ERP: a product or a material.
 */
@Entity
public class Item {

    @Id
    private String code;

    /**
     * Only the code is the key; the description can be changed freely.
     */
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
