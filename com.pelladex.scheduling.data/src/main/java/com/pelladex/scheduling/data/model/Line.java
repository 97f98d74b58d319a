/*
 * Maps a production line keyed by code, linked to its department through the LINEGROUP column and
 * to the user who manages it. LineGroup.lines is filled from this side, and production phases
 * point to a line as their tool.
 */
package com.pelladex.scheduling.data.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Objects;

/**
 * A production line of a department. Status 0 is an active line.
 */
@Entity
public class Line {

    @Id
    private String code;

    private String description;

    private int status;

    // "group" is an SQL reserved word, so the column is named
    @ManyToOne
    @JoinColumn(name = "LINEGROUP")
    private LineGroup group;

    /**
     * The join column name is left to the JPA default, which is built from the field name and the
     * key of User.
     */
    @ManyToOne
    private User manager;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The main column: an inner column whose getter returns a Line shows this description; it is
     * 150 pixels wide, sortable and filterable.
     */
    @UITableColumn(label = "Linea", columnSize = 150, sortable = true, filterable = true, mainColumn = true)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGroup(LineGroup group) {
        this.group = group;
    }

    public User getManager() {
        return manager;
    }

    public void setManager(User manager) {
        this.manager = manager;
    }

    /**
     * Hash and equality depend on the code alone, so instances of the same row read by different
     * entity managers match; two lines whose codes are both null also compare equal.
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
        return Objects.equals(code, ((Line) obj).code);
    }
}
