package com.pelladex.auto.rir.model;

import com.pelladex.common.db.converters.SystemYesNoConverter;
import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.Entity;
import jakarta.persistence.NamedQuery;

/**
 * Maintenance regimes; rows are read through getAllRirta04f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta04f", query = "select v from Rirta04f v order by v.code")
public class Rirta04f extends RirLookupTable {

	/**
	 * Stored through SystemYesNoConverter in a one-character column that must not be null. Because
	 * the field is a primitive, a new instance starts as false.
	 */
	@Convert(converter = SystemYesNoConverter.class)
	@Column(name = "RIRPREDI", nullable = false, length = 1)
	private boolean predictional;

	/**
	 * Only predictive maintenance moves the next due date of an item.
	 */
	@UITableColumn(label = "Manut. predittiva", columnOrder = 2, columnSize = 17, filterable = true)
	public boolean isPredictional() {
		return predictional;
	}

	public void setPredictional(boolean predictional) {
		this.predictional = predictional;
	}

}
