package com.pelladex.auto.rir.model;

import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;

/**
 * Lookup table; rows are read through getAllRirta11f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta11f", query = "select v from Rirta11f v order by v.code")
public class Rirta11f extends RirLookupTable {

}
