/*
 * Maps a machine component keyed by code and shown in tables by its description; the named query
 * lists all components alphabetically by description.
 */
package com.pelladex.scheduling.data.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

import java.util.Objects;

/**
 * A component of a line that a failure can name; getParts lists them by description.
 */
@Entity
@NamedQuery(name = "getParts", query = "select p from MachinePart p order by p.description")
public class MachinePart {

    /**
     * Has a setter but no getter; it serves as the primary key and as the basis of equality.
     */
    @Id
    private String code;

    private String description;

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The main column, so an inner column whose getter returns a MachinePart shows this text.
     */
    @UITableColumn(label = "Componente", columnSize = 150, sortable = true, filterable = true, mainColumn = true)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Hash and equality follow the code, which matches the primary key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return Objects.equals(code, ((MachinePart) obj).code);
    }
}
