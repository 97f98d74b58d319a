/*
 * Implements the failure service with JPA on the DB2 database. Every public method hands its work
 * to wrap, which supplies an EntityManager, opens a transaction only for writes and closes the
 * manager afterwards. Adding a failure persists it and then, inside that transaction, mails the
 * managers of its failure type, or the line manager when there are none, using SMTP settings from
 * system properties. Bulk saves merge each failure and keep its close and take-account dates in
 * step with its flags.
 */
package com.pelladex.scheduling.data.inner;

import com.pelladex.common.db.IDBManager;
import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.FailureType;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.MachinePart;
import com.pelladex.scheduling.data.model.User;

import jakarta.persistence.EntityManager;

import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import javax.mail.Session;

import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.SimpleEmail;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

@Component(service = IFailureService.class, property = { "osgi.command.scope=test",
		"osgi.command.function=failuresServiceMgr" })
public class DftFailureService implements IFailureService {

	@Reference
	IDBManager dbService;

	public DftFailureService() {
	}

	@Activate
	protected void activateService() {

	}

	@Deactivate
	protected void deactivateService() {
	}

	@Override
	public List<Failure> getFailures(Line line, boolean open) {
		// Going back 100 years keeps in practice every failure while still feeding the from
		// parameter the named queries require.
		return wrap(em -> getFailures(em, line, open, LocalDateTime.now().minusYears(100)), true);
	}

	@Override
	public List<Failure> getFailures(Line line, boolean open, LocalDateTime from) {
		return wrap(em -> getFailures(em, line, open, from), true);
	}

	private List<Failure> getFailures(EntityManager em, Line line, boolean open, LocalDateTime from) {
		// A null line selects the all-lines queries, and open picks the open-only or the full
		// variant, so one of four named queries runs.
		if (line == null)
			return em
					.createNamedQuery(open ? "getAllOpenFailures" : "getAllFailures", Failure.class)
					.setParameter("from", from)
					.setHint("eclipselink.refresh", "True")
					.getResultList();
		else
			return em
					.createNamedQuery(open ? "getOpenFailures" : "getFailures", Failure.class)
					.setParameter("line", line)
					.setParameter("from", from)
					.setHint("eclipselink.refresh", "True")
					.getResultList();
	}

	@Override
	public Failure addFailure(Failure failure) {
		return wrap(em -> addFailure(em, failure), false);
	}

	private Failure addFailure(EntityManager em, Failure failure) {
		em.persist(failure);
		// Mail is sent before wrap commits. A RuntimeException from sendMail, such as an
		// unsupported smtp.auth or a bad port number, rolls back the new failure, while an
		// EmailException is only printed. A failure without a type gets a null type and so no type
		// managers.
		sendMail(failure,
				getUsers(em,
						Optional.ofNullable(failure.getFailType()).map(FailureType::getType).orElse(null)));

		return failure;
	}

	private void sendMail(Failure failure, List<User> users) {
		// Nothing is sent when neither a line manager email nor any type manager is available.
		if ((failure.getLine() == null || failure.getLine().getManager() == null
				|| failure.getLine().getManager().getEmail().isEmpty()) && users.isEmpty())
			return;

		String smtpServer = System.getProperty("smtp.server", null);
		String smtpUser = System.getProperty("smtp.user", null);
		String smtpPassword = System.getProperty("smtp.password", null);
		String smtpAuth = System.getProperty("smtp.auth", null);
		String smtpFrom = System.getProperty("smtp.from", null);
		if (smtpServer == null)
			return;

		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		try {
			// Mail runs with the class loader of javax.mail's Session as the thread context
			// loader, and the caller's loader is restored in finally.
			Thread.currentThread().setContextClassLoader(Session.class.getClassLoader());

			Email email = new SimpleEmail();
			// smtp.server is host or host:port, e.g. mail.local:465 gives host mail.local and port
			// 465; without a port the Commons Email default is kept.
			String[] srv = smtpServer.split(":");
			email.setHostName(srv[0]);
			if (srv.length > 1)
				email.setSmtpPort(Integer.parseInt(srv[1]));
			// An unset smtp.auth acts like NONE, and an unknown value throws.
			if (smtpAuth != null)
				switch (smtpAuth) {
				case "NONE":
					break;
				case "SSL_TLS":
					email.setStartTLSEnabled(true);
					// SSL_TLS also connects over SSL, as SSL does
				case "SSL":
					email.setSSLOnConnect(true);
					if (srv.length > 1)
						email.setSslSmtpPort(srv[1]);
					break;
				case "STARTTLS":
					email.setStartTLSEnabled(true);
					break;
				default:
					throw new RuntimeException(
							MessageFormat.format("Il tipo di encoding per l''invio {0} non è supportato", smtpAuth));
				}

			if (smtpUser != null && !smtpUser.isEmpty())
				email.setAuthentication(smtpUser, smtpPassword);
			// invalid addresses are skipped
			if (users.isEmpty())
				Arrays.asList(failure.getLine().getManager().getEmail().split(":")).forEach(s -> {
					try {
						email.addTo(s);
					} catch (Exception ex) {

					}
				});
			else {
				users.forEach(u -> Arrays.asList(u.getEmail().split(":")).forEach(s -> {
					try {
						email.addTo(s);
					} catch (Exception ex) {

					}
				}));
			}
			email.setFrom(smtpFrom);
			// A failure without a line, mailed to the managers of its type, names no line.
			email.setSubject(MessageFormat.format("Apertura nuova segnalazione di guasto sulla linea {0}",
					Optional.ofNullable(failure.getLine()).map(Line::getDescription).orElse("")));
			StringBuilder sb = new StringBuilder();
			sb.append("Utente segnalatore:\n");
			sb.append(failure.getUser());
			sb.append("\n");
			sb.append("segnalazione:\n");
			sb.append(failure.getDescription());
			sb.append("\n");
			if (failure.getFailType() != null) {
				sb.append("Tipologia:\n");
				sb.append(failure.getFailType());
				sb.append("\n");
			}
			sb.append("Grativà:\n");
			sb.append(failure.getLevel());
			sb.append("\n");
			email.setMsg(sb.toString());
			email.send();
		} catch (EmailException e) {
			e.printStackTrace();
		} finally {
			Thread.currentThread().setContextClassLoader(cl);
		}
	}

	// Closes the manager whenever one was obtained. For writes, the commit happens in finally,
	// after funct has returned its result.
	private <R> R wrap(Function<EntityManager, R> funct, boolean readOnly) {
		EntityManager em = null;
		try {
			em = dbService.getEntityManager(IDBManager.DBType.DB2, getClass().getClassLoader());
			if (!readOnly)
				em.getTransaction().begin();
			return funct.apply(em);
		} catch (Exception e) {
			// After rollback the transaction is inactive, so finally skips the commit and the
			// exception reaches the caller.
			if (em != null && em.getTransaction().isActive())
				em.getTransaction().rollback();
			throw e;
		} finally {
			// A commit that fails still closes the manager before its exception goes up.
			try {
				if (em != null && em.getTransaction().isActive() && !readOnly)
					em.getTransaction().commit();
			} finally {
				if (em != null)
					em.close();
			}
		}
	}

	@Override
	public List<Failure> storeData(List<Failure> failures) {
		return wrap(em -> storeData(em, failures), false);
	}

	// Returns the managed copies from merge, not the inputs, so only the returned list shows the
	// dates set below; wrap's commit writes them.
	private List<Failure> storeData(EntityManager em, List<Failure> data) {
		List<Failure> oData = new ArrayList<>();
		for (Failure fa : data) {
			fa = em.merge(fa);
			oData.add(fa);
			if (!fa.isOpen() && fa.getCloseDate() == null)
				fa.setCloseDate(LocalDateTime.now());
			// The take-account date is set to now when the flag is true and no date exists yet,
			// and cleared when the flag is false.
			if (fa.isTakeAccount() && fa.getTakeAccountDate() == null)
				fa.setTakeAccountDate(LocalDateTime.now());
			if (!fa.isTakeAccount() && fa.getTakeAccountDate() != null)
				fa.setTakeAccountDate(null);
		}
		return oData;
	}

	@Override
	public List<Failure> getFailures(LineGroup lineGroup, boolean open) {
		return wrap(em -> getFailures(em, lineGroup, open), true);
	}

	private List<Failure> getFailures(EntityManager em, LineGroup lineGroup, boolean open) {
		return em
				.createNamedQuery(open ? "getOpenGroupFailures" : "getGroupFailures", Failure.class)
				.setParameter("linegroup", lineGroup)
				.setHint("eclipselink.refresh", "True")
				.getResultList();
	}

	@Override
	public List<MachinePart> getParts() {
		return wrap(em -> getParts(em), true);
	}

	private List<MachinePart> getParts(EntityManager em) {
		return em
				.createNamedQuery("getParts", MachinePart.class)
				.getResultList();
	}

	@Override
	public List<User> getUsers(String type) {
		return wrap(em -> getUsers(em, type), true);
	}

	private List<User> getUsers(EntityManager em, String type) {
		if (type == null)
			return Collections.emptyList();

		return em.createNamedQuery("managers", User.class)
				.setParameter("type", type)
				.getResultList();
	}

	@Override
	public <M> M refresh(M data) {
		// Refresh after merge reloads the row, so the result drops unsaved changes made on data;
		// it is detached once wrap closes the manager.
		return wrap(em -> {
			M merged = em.merge(data);
			em.refresh(merged);
			return merged;
		}, true);
	}
}
