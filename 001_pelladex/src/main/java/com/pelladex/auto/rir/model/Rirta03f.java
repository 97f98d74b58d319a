package com.pelladex.auto.rir.model;

import com.pelladex.videosupport.UITableColumn;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

import java.util.Objects;

/**
 * Lookup table keyed by code alone; rows are read through getAllRirta03f in ascending code order.
 */
@Entity
@NamedQuery(name = "getAllRirta03f", query = "select v from Rirta03f v order by v.code")
public class Rirta03f {

	@Id
	@Column(name = "RIRCODE", nullable = false, length = 15)
	private String code;

	@Column(name = "RIRDESCR", nullable = false, length = 75)
	private String description;

	public Rirta03f() {
		code = "";
		description = "";
	}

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
		return Objects.equals(code, ((Rirta03f) obj).code);
	}

}
