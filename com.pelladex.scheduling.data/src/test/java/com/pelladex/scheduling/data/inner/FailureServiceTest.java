/*
 * Exercises DftFailureService on the TestDb database and a GreenMail SMTP server. Failures are
 * stored and mailed on creation, listed by line, department, state and date, and stamped on store.
 * Each test starts from a wiped database holding users of types X, A and M, one department and its
 * two lines. smtp.server and smtp.from point at the local server, and teardown stops it and clears
 * every smtp property, including the smtp.auth one test sets, so nothing leaks into the next test.
 */
package com.pelladex.scheduling.data.inner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.FailureLevel;
import com.pelladex.scheduling.data.model.FailureType;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.MachinePart;
import com.pelladex.scheduling.data.model.User;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FailureServiceTest {

	private final DftFailureService service = new DftFailureService();
	private final GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
	private final LineGroup department = SchedulingServiceTest.group("G1");
	private final Line l1 = SchedulingServiceTest.line("L1", department, 0), l2 = SchedulingServiceTest.line("L2", department, 0);

	private static User user(long id, String name, String email, String type) {
		User u = new User();
		u.setId(id);
		u.setName(name);
		u.setEmail(email);
		u.setType(type);
		return u;
	}

	/**
	 * Every failure gets NORMAL level and the same user, and its description carries the open date
	 * so that list assertions read as a sequence of dates.
	 */
	private static Failure failure(Line line, boolean open, LocalDateTime opened, FailureType type) {
		Failure f = new Failure();
		f.setLine(line);
		f.setOpen(open);
		f.setOpenDate(opened);
		f.setFailType(type);
		f.setLevel(FailureLevel.NORMAL);
		f.setUser("Mario");
		f.setDescription("Guasto del " + opened.toLocalDate());
		return f;
	}

	@BeforeEach
	void data() {
		TestDb.clear();
		User manager = user(1, "Capo linea", "capo@pelladex.it", "X");
		l1.setManager(manager);
		// User 2 holds two addresses joined by a colon; the security tests expect both as separate
		// recipients, so the service splits them on it.
		TestDb.persist(manager, user(2, "Sicurezza", "rspp@pelladex.it:hse@pelladex.it", "A"),
				user(3, "Manutentore", "man@pelladex.it", "M"), department, l1, l2);
		service.dbService = TestDb.DB;
		smtp.start();
		System.setProperty("smtp.server", "127.0.0.1:" + ServerSetupTest.SMTP.getPort());
		System.setProperty("smtp.from", "schedulazione@pelladex.it");
	}

	@AfterEach
	void close() {
		smtp.stop();
		System.clearProperty("smtp.server");
		System.clearProperty("smtp.from");
		System.clearProperty("smtp.auth");
	}

	private static List<String> descriptions(List<Failure> failures) {
		return failures.stream().map(Failure::getDescription).collect(Collectors.toList());
	}

	/**
	 * The addressees of the mail sent, none when nothing was sent.
	 */
	private List<String> mailed() throws Exception {
		// Only the first message is inspected, and its TO recipients are sorted so the assertions
		// do not depend on the order they were written in.
		MimeMessage[] mails = smtp.getReceivedMessages();
		if (mails.length == 0)
			return List.of();
		return Arrays.stream(mails[0].getRecipients(Message.RecipientType.TO)).map(Object::toString).sorted()
				.collect(Collectors.toList());
	}

	@Test
	void failuresByLineByDepartmentOpenOnlyAndFromADate() {
		TestDb.persist(failure(l1, true, LocalDateTime.of(2026, 1, 1, 8, 0), null),
				failure(l1, false, LocalDateTime.of(2026, 2, 1, 8, 0), null),
				failure(l2, true, LocalDateTime.of(2026, 3, 1, 8, 0), null),
				failure(l1, true, LocalDateTime.of(2025, 6, 1, 8, 0), null));
		// With open false, every failure of l1 comes back, the closed one included, newest first:
		// February, January, then June 2025; l2's failure is left out.
		assertEquals(List.of("Guasto del 2026-02-01", "Guasto del 2026-01-01", "Guasto del 2025-06-01"),
				descriptions(service.getFailures(l1, false)));
		// With open true, the closed February one drops out and the order turns oldest first.
		assertEquals(List.of("Guasto del 2025-06-01", "Guasto del 2026-01-01"), descriptions(service.getFailures(l1, true)));
		LocalDateTime from = LocalDateTime.of(2025, 12, 31, 0, 0);
		assertEquals(List.of("Guasto del 2026-01-01"), descriptions(service.getFailures(l1, true, from)));
		// A null line means every line, so l2's March failure joins l1's January one, while June
		// 2025 falls before the from date.
		assertEquals(List.of("Guasto del 2026-01-01", "Guasto del 2026-03-01"), descriptions(service.getFailures(null, true, from)));
		assertEquals(List.of("Guasto del 2025-06-01", "Guasto del 2026-01-01", "Guasto del 2026-03-01"),
				descriptions(service.getFailures(department, true)));
	}

	@Test
	void aNewFailureIsStoredAndMailedToTheManagersOfItsType() throws Exception {
		Failure stored = service.addFailure(failure(l1, true, LocalDateTime.now(), FailureType.SECURITY));
		assertTrue(stored.getId() > 0);
		assertEquals(1, service.getFailures(l1, true).size());
		// A SECURITY failure goes to the type A user, whose colon-joined addresses become two
		// recipients, and the subject names the line by its description.
		assertEquals(List.of("hse@pelladex.it", "rspp@pelladex.it"), mailed());
		assertTrue(smtp.getReceivedMessages()[0].getSubject().contains("Linea L1"));
	}

	@Test
	void aFailureWithoutALineIsStoredAndMailedToTheManagersOfItsType() throws Exception {
		service.addFailure(failure(null, true, LocalDateTime.now(), FailureType.SECURITY));
		// The cast selects the Line overload of getFailures, since a bare null would also fit the
		// LineGroup one.
		assertEquals(1, service.getFailures((Line) null, true).size());
		assertEquals(List.of("hse@pelladex.it", "rspp@pelladex.it"), mailed());
	}

	@Test
	void withoutManagersOfItsTypeTheLineManagerIsMailed() throws Exception {
		// No user has a type matching NORMAL, so the mail falls back to l1's manager.
		service.addFailure(failure(l1, true, LocalDateTime.now(), FailureType.NORMAL));
		assertEquals(List.of("capo@pelladex.it"), mailed());
	}

	@Test
	void noMailWithoutAnSmtpServer() throws Exception {
		System.clearProperty("smtp.server");
		service.addFailure(failure(l1, true, LocalDateTime.now(), FailureType.SECURITY));
		assertEquals(1, service.getFailures(l1, true).size());
		assertEquals(List.of(), mailed());
	}

	@Test
	void anUnknownSmtpAuthIsRefusedAndNothingIsStored() {
		// An unrecognised smtp.auth value makes addFailure throw, and the empty list, with closed
		// failures included, shows no row was left behind.
		System.setProperty("smtp.auth", "KERBEROS");
		assertThrows(RuntimeException.class,
				() -> service.addFailure(failure(l1, true, LocalDateTime.now(), FailureType.SECURITY)));
		assertEquals(List.of(), service.getFailures(l1, false));
	}

	@Test
	void storingStampsTheCloseAndTakeChargeDates() {
		Failure f = service.addFailure(failure(l2, true, LocalDateTime.now(), null));
		// Closing the failure stamps a close date and taking charge stamps a take-charge date;
		// clearing take-charge later removes its date while the close date stays as it was.
		f.setOpen(false);
		f.setTakeAccount(true);
		Failure saved = service.storeData(List.of(f)).get(0);
		assertNotNull(saved.getCloseDate());
		assertNotNull(saved.getTakeAccountDate());

		saved.setTakeAccount(false);
		Failure again = service.storeData(List.of(saved)).get(0);
		assertNull(again.getTakeAccountDate());
		assertEquals(saved.getCloseDate(), again.getCloseDate());
	}

	@Test
	void maintainersAndParts() {
		MachinePart motor = new MachinePart(), belt = new MachinePart();
		motor.setCode("MOT");
		motor.setDescription("Motore");
		belt.setCode("NAS");
		belt.setDescription("Nastro");
		TestDb.persist(belt, motor);
		assertEquals(List.of("Manutentore"), service.getUsers("M").stream().map(User::getName).collect(Collectors.toList()));
		assertEquals(List.of(), service.getUsers(null));
		// Parts were persisted belt first and come back motor first, in code order, which here is
		// also description order.
		assertEquals(List.of("Motore", "Nastro"), service.getParts().stream().map(MachinePart::getDescription).collect(Collectors.toList()));
	}

	@Test
	void refreshReadsTheStoredState() {
		Failure f = service.addFailure(failure(l1, true, LocalDateTime.now(), null));
		// The native update changes the row behind the entity manager, so reading the new report
		// proves refresh goes back to the database.
		TestDb.inTx(em -> em.createNativeQuery("UPDATE JFAIL00F SET MAINTENANCEREPORT = 'fatto' WHERE ID = ?")
				.setParameter(1, f.getId()).executeUpdate());
		assertEquals("fatto", service.refresh(f).getMaintenanceReport());
	}
}
