package com.pelladex.auto.rir.model;

import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;

/**
 * Lookup table; rows are read through getAllRirta03f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta03f", query = "select v from Rirta03f v order by v.code")
public class Rirta03f extends RirLookupTable {

}
