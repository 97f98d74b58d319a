package com.pelladex.auto.rir.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.util.Objects;

/**
 * Code and description of the lookup tables Rirta03f, Rirta04f, Rirta10f, Rirta11f and Rirta12f,
 * keyed by code alone.
 */
@MappedSuperclass
public abstract class RirLookupTable {

	/**
	 * Defaults to an empty string rather than null, so a new row already satisfies the non-null
	 * key column.
	 */
	@Id
	@Column(name = "RIRCODE", nullable = false, length = 15)
	private String code = "";

	@Column(name = "RIRDESCR", nullable = false, length = 75)
	private String description = "";

	@UITableColumn(label = "Codice", columnOrder = 0, columnSize = 15, filterable = true, keyColumn = true, mainColumn = false, hideInnerColumn = true)
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@UITableColumn(label = "Descrizione", columnOrder = 1, columnSize = 75, filterable = true, keyColumn = false, mainColumn = true)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Rows of the same table with the same code are equal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(code);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact class check keeps rows of two different subclasses unequal even when their
		// codes match; a null code equals only another null code.
		if (obj == null || getClass() != obj.getClass())
			return false;
		return Objects.equals(code, ((RirLookupTable) obj).code);
	}

}
