package com.pelladex.auto.rir.model;

import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;

/**
 * Lookup table; rows are read through getAllRirta12f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta12f", query = "select v from Rirta12f v order by v.code")
public class Rirta12f extends RirLookupTable {

}
