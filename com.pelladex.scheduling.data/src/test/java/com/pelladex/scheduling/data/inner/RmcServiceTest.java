/*
 * Tests DftRmcService on the TestDb database with an event broker recording posts in events. Items
 * are listed per prescription, maintenances per current prescription and date range, and lookup
 * tables in code order. Activities without a prescription are checked in the raw table.
 * Prescriptions P1 and P2 are persisted before each test, so every item saved already has its
 * prescription row in place.
 */
package com.pelladex.scheduling.data.inner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelladex.auto.maintenance.model.Manta01f;
import com.pelladex.auto.maintenance.model.Manta02f;
import com.pelladex.auto.maintenance.model.Manta03f;
import com.pelladex.auto.maintenance.model.Manta04f;
import com.pelladex.auto.maintenance.model.Manta05f;
import com.pelladex.auto.maintenance.model.Manta06f;
import com.pelladex.auto.maintenance.model.Manta08f;
import com.pelladex.auto.maintenance.model.RmcItem;
import com.pelladex.auto.maintenance.model.RmcItemHist;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RmcServiceTest {

	private final DftRmcService service = new DftRmcService();
	private final List<String> events = new ArrayList<>();
	private final Manta08f first = prescription("P1"), second = prescription("P2");

	private static Manta08f prescription(String code) {
		Manta08f p = new Manta08f();
		p.setCode(code);
		p.setDescription("Prescrizione " + code);
		return p;
	}

	private static RmcItem item(Manta08f prescription, String description, boolean active) {
		RmcItem item = new RmcItem();
		item.setPrescription(prescription);
		item.setDescription(description);
		item.setActive(active);
		return item;
	}

	private static RmcItemHist done(RmcItem item, LocalDate date) {
		RmcItemHist h = new RmcItemHist();
		h.setItem(item);
		h.setMaintenanceDate(date);
		return h;
	}

	private static List<String> descriptions(List<RmcItem> items) {
		return items.stream().map(RmcItem::getDescription).collect(Collectors.toList());
	}

	@BeforeEach
	void data() {
		TestDb.clear();
		TestDb.persist(first, second);
		service.dbService = TestDb.DB;
		service.eventBroker = TestDb.broker(events);
	}

	@Test
	void itemsOfAPrescriptionOpenOrAllAndSavesOfNewAndExistingItems() {
		RmcItem boiler = service.save(item(first, "Caldaia", true));
		RmcItem pump = service.save(item(first, "Pompa", false));
		service.save(item(second, "Compressore", true));
		// The third save also posts an event, so only the first two are compared here, and the PUT
		// for pump then lands at index 3.
		assertEquals(List.of("TOPIC_RMCITEM/TOPICS/POST " + boiler, "TOPIC_RMCITEM/TOPICS/POST " + pump), events.subList(0, 2));
		assertEquals(List.of("Caldaia", "Pompa"), descriptions(service.getRmcItems(first, false)));
		// Compressore belongs to P2 and is never listed for P1, and true drops Pompa while it is
		// inactive.
		assertEquals(List.of("Caldaia"), descriptions(service.getRmcItems(first, true)));

		pump.setActive(true);
		RmcItem saved = service.save(pump);
		assertEquals("TOPIC_RMCITEM/TOPICS/PUT " + saved, events.get(3));
		assertEquals(List.of("Caldaia", "Pompa"), descriptions(service.getRmcItems(first, true)));
	}

	@Test
	void maintenancesOfTheCurrentPrescriptionBetweenTwoDates() {
		RmcItem boiler = service.save(item(first, "Caldaia", true));
		RmcItem compressor = service.save(item(second, "Compressore", true));
		TestDb.persist(done(boiler, LocalDate.of(2026, 1, 10)), done(boiler, LocalDate.of(2026, 3, 1)),
				done(compressor, LocalDate.of(2026, 1, 15)));
		// The date query applies to the prescription set here, so Compressore's January
		// maintenance under P2 is excluded.
		service.setActualPrescription(first);
		// From 1 January to 1 February 2026 only 10 January falls inside; 1 March is past the end.
		assertEquals(List.of(LocalDate.of(2026, 1, 10)), service.getMaintenances(LocalDate.of(2026, 1, 1), LocalDate.of(2026, 2, 1))
				.stream().map(RmcItemHist::getMaintenanceDate).collect(Collectors.toList()));
		// Null bounds lift the date limits but not the prescription one, giving both of Caldaia's
		// rows and not Compressore's.
		assertEquals(2, service.getMaintenances(null, null).size());
	}

	@Test
	void eachLookupTableInCodeOrder() throws ReflectiveOperationException {
		TestDb.assertInCodeOrder(Manta01f.class, service::getAllManta01f);
		TestDb.assertInCodeOrder(Manta02f.class, service::getAllManta02f);
		TestDb.assertInCodeOrder(Manta04f.class, service::getAllManta04f);
		TestDb.assertInCodeOrder(Manta05f.class, service::getAllManta05f);
		TestDb.assertInCodeOrder(Manta06f.class, service::getAllManta06f);
		// Manta08f is checked directly because data() already persisted P1 and P2.
		assertEquals(List.of("P1", "P2"), service.getAllManta08f().stream().map(Manta08f::getCode).collect(Collectors.toList()));
	}

	@Test
	void activitiesOfAPrescriptionInCodeOrder() {
		Manta03f b = new Manta03f(), a = new Manta03f(), other = new Manta03f();
		b.setCode("B");
		b.setPrescription(first);
		a.setCode("A");
		a.setPrescription(first);
		other.setCode("C");
		other.setPrescription(second);
		// Stored as B, C, A; only P1's activities come back, with A before B.
		TestDb.persist(b, other, a);
		assertEquals(List.of("A", "B"), service.getAllManta03f(first).stream().map(Manta03f::getCode).collect(Collectors.toList()));
	}

	@Test
	void anActivityWithoutPrescriptionIsWrittenWithAnEmptyOne() {
		Manta03f activity = new Manta03f();
		activity.setCode("A");
		// the stand-in schema has the foreign key that the ERP tables lack
		TestDb.persist(prescription(""), activity);
		// The inserted row holds an empty string in MANATTIV, not NULL.
		assertEquals(List.of(""), TestDb.sql("SELECT MANATTIV FROM MANTA03F"));
		// The same is checked after an update through a managed entity, so both insert and update
		// write the empty value; the lambda returns null because inTx expects a result.
		TestDb.inTx(em -> {
			Manta03f stored = em.find(Manta03f.class, "A");
			stored.setDescription("Verifica");
			return null;
		});
		assertEquals(List.of(""), TestDb.sql("SELECT MANATTIV FROM MANTA03F WHERE MANDESCRL = 'Verifica'"));
	}
}
