package com.pelladex.auto.rir.model;

import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;

/**
 * Lookup table; rows are read through getAllRirta10f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta10f", query = "select v from Rirta10f v order by v.code")
public class Rirta10f extends RirLookupTable {

}
