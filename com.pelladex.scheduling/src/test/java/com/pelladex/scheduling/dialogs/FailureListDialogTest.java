/*
 * Checks the failure list dialog over three failures of one line: its columns, its filter and
 * sort, and the two close actions of the table's context menu. The dialog talks to a proxy
 * IFailureService whose answers are scripted by method name. storeData copies what would be saved
 * into stored. The failures list is the very list handed to the dialog, so the tests can see the
 * dialog add entries to it and remove entries from it.
 */
package com.pelladex.scheduling.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelladex.scheduling.UiTest;
import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.FailureLevel;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.MachinePart;
import com.pelladex.scheduling.data.model.MaintenanceResultType;
import com.pelladex.scheduling.data.model.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FailureListDialogTest {

	private final Line line = new Line();
	private final MachinePart belt = new MachinePart();
	private final List<Failure> failures = new ArrayList<>();
	private final List<Failure> stored = new ArrayList<>();
	/**
	 * refresh hands back its argument unchanged, and addFailure gives the new failure the id 99.
	 * Every other method answers null, or false where it returns boolean.
	 */
	private final IFailureService service = UiTest.service(IFailureService.class, (method, args) -> {
		switch (method) {
		case "refresh":
			return args[0];
		case "getParts":
			return List.of(belt);
		case "addFailure":
			((Failure) args[0]).setId(99);
			return args[0];
		case "storeData":
			// Collects every batch passed to storeData, so a test can check exactly which failures
			// were saved.
			stored.addAll((List<Failure>) args[0]);
			return args[0];
		default:
			return null;
		}
	});
	private Shell shell;
	private Table table;

	private Failure failure(long id, String user, String description, MaintenanceResultType result) {
		Failure f = new Failure();
		f.setId(id);
		f.setLine(line);
		f.setUser(user);
		f.setDescription(description);
		f.setPart(belt);
		f.setLevel(FailureLevel.NORMAL);
		f.setOpen(true);
		// The id doubles as the day of the month, so ids 1 to 3 give three distinct opening dates;
		// an id above 31 would make LocalDateTime.of throw.
		f.setOpenDate(LocalDateTime.of(2026, 1, (int) id, 8, 0));
		f.setMaintenanceResult(result);
		User maintainer = new User();
		maintainer.setName("Luigi");
		f.setMaintenanceUser(maintainer);
		// Registers the failure in the list that is given to the dialog.
		failures.add(f);
		return f;
	}

	@BeforeEach
	void open() {
		line.setCode("L1");
		line.setDescription("Linea 1");
		belt.setCode("NAS");
		belt.setDescription("Nastro");
		failure(1, "Mario", "Motore rumoroso", MaintenanceResultType.OK);
		failure(2, "Anna", "Nastro fermo", MaintenanceResultType.KO);
		failure(3, "Carlo", "Perdita d'olio", null);
		shell = new Shell(UiTest.display());
		FailureListDialog dialog = new FailureListDialog(shell, failures, service);
		dialog.setBlockOnOpen(false);
		dialog.open();
		// The first table under the dialog's shell is the failure list.
		table = UiTest.find(dialog.getShell(), Table.class).get(0);
	}

	@AfterEach
	void close() {
		shell.dispose();
	}

	private List<String> column(int index) {
		return Arrays.stream(table.getItems()).map(i -> i.getText(index)).collect(Collectors.toList());
	}

	private void select(Failure f) {
		// Rows are matched by identity against their data, where the viewer keeps the element each
		// row shows.
		for (TableItem item : table.getItems())
			if (item.getData() == f)
				table.setSelection(item);
		// Setting the selection in code sends no event, so the listeners are notified by hand.
		table.notifyListeners(SWT.Selection, null);
	}

	@Test
	void everyAnnotatedColumnTheFilterAndTheSort() {
		// The table has been laid out with a non-empty size.
		assertTrue(table.getSize().x > 0 && table.getSize().y > 0);
		assertEquals(List.of("Linea", "Utente segnalatore", "Segnalazione", "Ambito", "Tipologia", "Gravit\u00e0", "Aperto",
				"Preso in carico", "Data apertura", "Data presa in carico", "Data chiusura", "Componente", "Manutentore",
				"Rapporto di intervento", "Risultato intervento", "Data manutenzione"),
				Arrays.stream(table.getColumns()).map(TableColumn::getText).collect(Collectors.toList()));
		// Row 0 is the first failure. Columns 0, 1, 11, 12 and 14 are line, reporting user, part,
		// maintainer and result, and the result OK is shown as "Positivo".
		assertEquals(List.of("Linea 1", "Mario", "Nastro", "Luigi", "Positivo"),
				List.of(table.getItem(0).getText(0), table.getItem(0).getText(1), table.getItem(0).getText(11),
						table.getItem(0).getText(12), table.getItem(0).getText(14)));

		Text filter = UiTest.find(table.getShell(), Text.class).get(0);
		filter.setText("olio");
		// The filter reacts to key-up events, so setText alone would not apply it; only the third
		// failure's description contains the text.
		filter.notifyListeners(SWT.KeyUp, null);
		assertEquals(List.of("Carlo"), column(1));
		filter.setText("");
		filter.notifyListeners(SWT.KeyUp, null);

		// The first click on the column header sorts ascending by user, and the second click
		// reverses the order.
		table.getColumn(1).notifyListeners(SWT.Selection, null);
		assertEquals(List.of("Anna", "Carlo", "Mario"), column(1));
		table.getColumn(1).notifyListeners(SWT.Selection, null);
		assertEquals(List.of("Mario", "Carlo", "Anna"), column(1));
	}

	@Test
	void positiveCloseStoresTheFailureClosed() {
		Failure done = failures.get(0);
		select(done);
		// Menu item 0 is the positive close: the selected failure is closed and stored alone.
		table.getMenu().getItem(0).notifyListeners(SWT.Selection, null);
		assertEquals(List.of(done), stored);
		assertFalse(done.isOpen());
	}

	@Test
	void negativeCloseFilesAFollowUpFailureAndClosesTheOld() {
		Failure failed = failures.get(1);
		select(failed);
		// the follow-up failure is filled in its dialog as the user would
		UiTest.display().timerExec(200, () -> {
			Shell followUp = UiTest.display().getActiveShell();
			List<Text> texts = UiTest.find(followUp, Text.class);
			texts.get(0).setText("Anna");
			texts.get(1).setText("Nastro ancora fermo");
			// The fourth combo is the part combo, and its first entry is the only part getParts
			// offers.
			Combo part = UiTest.find(followUp, Combo.class).get(3);
			part.select(0);
			part.notifyListeners(SWT.Selection, null);
			UiTest.press(followUp, IDialogConstants.OK_LABEL);
		});
		table.getMenu().getItem(1).notifyListeners(SWT.Selection, null);

		// The follow-up failure is not among the stored failures, but it ends up last in the
		// dialog's list while the old one is removed.
		assertEquals(List.of(failed), stored);
		assertFalse(failed.isOpen());
		assertFalse(failures.contains(failed));
		Failure followUp = failures.get(failures.size() - 1);
		assertEquals("Nastro ancora fermo", followUp.getDescription());
		assertTrue(followUp.isOpen());
	}
}
