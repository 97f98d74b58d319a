package com.pelladex.common.db.converters;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Converter;

/**
 * Stores a boolean as the one-character flag "S" (true) or "N" (false).
 */
@Converter
public class SystemYesNoConverter implements AttributeConverter<Boolean, String> {

	@Override
	public String convertToDatabaseColumn(Boolean attribute) {
		// A null attribute is stored as "N".
		return Boolean.TRUE.equals(attribute) ? "S" : "N";
	}

	@Override
	public Boolean convertToEntityAttribute(String dbData) {
		// Any value other than "S", null included, reads back as false.
		return "S".equals(dbData);
	}

}
