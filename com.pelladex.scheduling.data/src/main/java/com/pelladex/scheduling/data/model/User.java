package com.pelladex.scheduling.data.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.util.Objects;

/**
 * A user to notify or to choose as maintainer. The type is the letter of the failure type the user
 * manages (see FailureType.getType), or "M" for maintainers.
 */
@Entity
@Table(name = "USERS")
@NamedQuery(name = "managers", query = "select u from User u where u.type=:type order by u.name")
public class User {

    /**
     * Assigned, not generated: set the id before persisting.
     */
    @Id
    private long id;

    private String name;

    /**
     * One address, or several joined by ':'.
     */
    private String email;

    /**
     * Matched by the managers query: a FailureType.getType letter, or "M".
     */
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @UITableColumn(label = "Manutentore", columnSize = 150, sortable = true, filterable = true, mainColumn = true)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Can hold several addresses joined by ':'; split on ':' before sending to each.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * There is no getter; type is read only through the managers query.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Equality on id only. Two unsaved users both have id 0 and count as equal in sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return id == ((User) obj).id;
    }

    /**
     * Lists and combos show users by name, and this returns null when the name is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
