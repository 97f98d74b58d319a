package com.pelladex.scheduling.data.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.NamedQuery;

/**
 * A note of the bill of an item; billNotes reads those of an item code in order.
 */
@Entity
@NamedQuery(name = "billNotes", query = "select n from BillNote n where n.item=:item order by n.id")
public class BillNote {

    /**
     * No generator is declared, so the id must be set before persist. billNotes orders the notes
     * by it.
     */
    @Id
    private long id;

    /**
     * Code of the item the note belongs to.
     */
    private String item;

    @Lob
    private String note;

    public void setId(long id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
