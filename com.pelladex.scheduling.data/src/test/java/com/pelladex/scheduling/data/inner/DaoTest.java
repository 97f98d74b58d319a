/*
 * Checks Manta04fDAO on the TestDb database: with no filter getAll returns every row, and with
 * DAOFilter arguments it returns only rows matching each field and value, in code order both ways.
 */
package com.pelladex.scheduling.data.inner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelladex.auto.maintenance.dao.Manta04fDAO;
import com.pelladex.auto.maintenance.model.Manta04f;
import com.pelladex.intviewng.modelsupport.dao.DAOFilter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DaoTest {

	private static Manta04f type(String code, String description) {
		Manta04f t = new Manta04f();
		t.setCode(code);
		t.setDescription(description);
		return t;
	}

	@Test
	void allRowsOrTheRowsMatchingEveryFilter() {
		TestDb.clear();
		// The rows are stored as C, A, B, so getting A, B, C back shows the DAO sorts by code
		// rather than keeping insertion order.
		TestDb.persist(type("C", "Elettrica"), type("A", "Meccanica"), type("B", "Elettrica"));
		Manta04fDAO dao = new Manta04fDAO();
		assertEquals(List.of("A", "B", "C"), dao.getAll().stream().map(Manta04f::getCode).collect(Collectors.toList()));
		assertEquals(List.of("B", "C"), dao.getAll(new DAOFilter("description", "Elettrica")).stream()
				.map(Manta04f::getCode).collect(Collectors.toList()));
		// Two filters combine as AND: description Elettrica together with code C leaves only C.
		assertEquals(List.of("C"), dao.getAll(new DAOFilter("description", "Elettrica"), new DAOFilter("code", "C"))
				.stream().map(Manta04f::getCode).collect(Collectors.toList()));
	}
}
