/*
 * Maps a department keyed by code, with the lines that point to it; the named query lists every
 * department in code order.
 */
package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;

import java.util.List;

/**
 * A department ("reparto"): a group of production lines.
 */
@Entity
@NamedQuery(name = "linesGroups", query = "select g from LineGroup g order by g.code")
public class LineGroup {

    @Id
    private String code;

    private String description;

    /**
     * The inverse side, filled from Line.group: a line is moved by calling setGroup on the Line,
     * and the list comes sorted by line code.
     */
    @OneToMany(mappedBy = "group")
    @OrderBy("code")
    private List<Line> lines;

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

    public List<Line> getLines() {
        return lines;
    }
}
