package com.pelladex.intviewng.modelsupport.dao;

/**
 * One condition of a DAO query: the entity field must equal the value.
 */
public class DAOFilter {

	private final String field;
	private final Object value;

	/**
	 * The field goes into the query text, while the value is bound as a parameter.
	 */
	public DAOFilter(String field, Object value) {
		this.field = field;
		this.value = value;
	}

	public String getField() {
		return field;
	}

	public Object getValue() {
		return value;
	}

}
