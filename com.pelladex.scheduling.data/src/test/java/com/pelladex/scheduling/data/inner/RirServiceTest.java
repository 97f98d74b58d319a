/*
 * Tests DftRirService on the TestDb database with an event broker that records each posted event
 * as a string in events. It covers saving items, listing all items or only active ones, and
 * reading each lookup table. data() wipes the database and wires both dependencies before every
 * test.
 */
package com.pelladex.scheduling.data.inner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelladex.auto.rir.model.RirItem;
import com.pelladex.auto.rir.model.Rirta01f;
import com.pelladex.auto.rir.model.Rirta02f;
import com.pelladex.auto.rir.model.Rirta03f;
import com.pelladex.auto.rir.model.Rirta04f;
import com.pelladex.auto.rir.model.Rirta05f;
import com.pelladex.auto.rir.model.Rirta06f;
import com.pelladex.auto.rir.model.Rirta07f;
import com.pelladex.auto.rir.model.Rirta08f;
import com.pelladex.auto.rir.model.Rirta09f;
import com.pelladex.auto.rir.model.Rirta10f;
import com.pelladex.auto.rir.model.Rirta11f;
import com.pelladex.auto.rir.model.Rirta12f;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RirServiceTest {

	private final DftRirService service = new DftRirService();
	/**
	 * Filled by TestDb.broker in the order the service posts, so the tests compare it by position.
	 */
	private final List<String> events = new ArrayList<>();

	@BeforeEach
	void data() {
		TestDb.clear();
		service.dbService = TestDb.DB;
		service.eventBroker = TestDb.broker(events);
	}

	private static RirItem item(String code, boolean active) {
		RirItem item = new RirItem();
		item.setCode(code);
		item.setActive(active);
		return item;
	}

	private static List<String> codes(List<RirItem> items) {
		return items.stream().map(RirItem::getCode).collect(Collectors.toList());
	}

	@Test
	void itemsOpenOrAllAndSavesOfNewAndExistingItems() {
		RirItem tank = service.save(item("SERBATOIO", true));
		RirItem valve = service.save(item("VALVOLA", false));
		// New items post on the POST topic, and each event string ends with the saved item's text
		// form, so the returned instances build the expected strings.
		assertEquals(List.of("TOPIC_RIRITEM/TOPICS/POST " + tank, "TOPIC_RIRITEM/TOPICS/POST " + valve), events);
		assertEquals(List.of("SERBATOIO", "VALVOLA"), codes(service.getRirItems(false)));
		// true keeps only active items, and VALVOLA was saved inactive.
		assertEquals(List.of("SERBATOIO"), codes(service.getRirItems(true)));

		tank.setDescription("Serbatoio azoto");
		RirItem saved = service.save(tank);
		// Saving an item that already exists posts PUT, as the third event after the two inserts.
		assertEquals("TOPIC_RIRITEM/TOPICS/PUT " + saved, events.get(2));
		assertEquals("Serbatoio azoto", service.getRirItems(true).get(0).getDescription());
	}

	@Test
	void eachLookupTableInCodeOrder() throws ReflectiveOperationException {
		TestDb.assertInCodeOrder(Rirta01f.class, service::getAllRirta01f);
		TestDb.assertInCodeOrder(Rirta02f.class, service::getAllRirta02f);
		TestDb.assertInCodeOrder(Rirta03f.class, service::getAllRirta03f);
		TestDb.assertInCodeOrder(Rirta04f.class, service::getAllRirta04f);
		TestDb.assertInCodeOrder(Rirta05f.class, service::getAllRirta05f);
		TestDb.assertInCodeOrder(Rirta06f.class, service::getAllRirta06f);
		TestDb.assertInCodeOrder(Rirta07f.class, service::getAllRirta07f);
		TestDb.assertInCodeOrder(Rirta08f.class, service::getAllRirta08f);
		TestDb.assertInCodeOrder(Rirta09f.class, service::getAllRirta09f);
		TestDb.assertInCodeOrder(Rirta10f.class, service::getAllRirta10f);
		TestDb.assertInCodeOrder(Rirta11f.class, service::getAllRirta11f);
		TestDb.assertInCodeOrder(Rirta12f.class, service::getAllRirta12f);
	}
}
