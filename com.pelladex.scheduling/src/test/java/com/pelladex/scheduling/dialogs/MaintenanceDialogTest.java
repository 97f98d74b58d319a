/*
 * Fills the maintenance dialog one field at a time and presses OK after each. Every missing field
 * keeps the dialog open with its own message, and nothing is stored. The last press closes the
 * dialog and stores the failure once, with the report written into it. The service is a proxy
 * scripted by method name that records the argument of getUsers and everything passed to
 * storeData.
 */
package com.pelladex.scheduling.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.pelladex.scheduling.UiTest;
import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.MaintenanceResultType;
import com.pelladex.scheduling.data.model.User;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;

class MaintenanceDialogTest {

	@Test
	void eachMissingFieldKeepsTheDialogOpenAndOkStoresTheReport() throws ReflectiveOperationException {
		User maintainer = new User();
		maintainer.setId(3);
		maintainer.setName("Luigi");
		Line line = new Line();
		line.setDescription("Linea 1");
		Failure failure = new Failure();
		failure.setLine(line);
		List<Object> stored = new ArrayList<>();
		List<Object> asked = new ArrayList<>();
		// getUsers answers the single maintainer whatever the argument, and refresh returns its
		// argument; every other call gives null.
		IFailureService service = UiTest.service(IFailureService.class, (method, args) -> {
			switch (method) {
			case "getUsers":
				asked.add(args[0]);
				return List.of(maintainer);
			case "refresh":
				return args[0];
			case "storeData":
				stored.addAll((List<?>) args[0]);
				return args[0];
			default:
				return null;
			}
		});
		Shell shell = new Shell(UiTest.display());
		MaintenanceDialog dialog = new MaintenanceDialog(shell, failure, service);
		dialog.setBlockOnOpen(false);
		dialog.open();
		// Kept as a lambda so the dialog's shell is looked up anew at each press.
		Runnable ok = () -> UiTest.press(dialog.getShell(), IDialogConstants.OK_LABEL);

		ok.run();
		assertEquals("Indicare il manutentore", dialog.getErrorMessage());
		UiTest.<ComboViewer>field(dialog, "maintenanceUser").setSelection(new StructuredSelection(maintainer));
		ok.run();
		assertEquals("Occorre inserire il rapportino di intervento", dialog.getErrorMessage());
		UiTest.<Text>field(dialog, "maintenanceReport").setText("Sostituito il motore");
		ok.run();
		assertEquals("Indicare il risultato dell'intervento", dialog.getErrorMessage());
		// None of the refused presses reached storeData.
		assertEquals(List.of(), stored);
		UiTest.<ComboViewer>field(dialog, "maintenanceResult").setSelection(new StructuredSelection(MaintenanceResultType.OK));
		ok.run();

		assertNull(dialog.getShell());
		// The maintainers are loaded by a single getUsers call with the argument "M".
		assertEquals(List.of("M"), asked);
		assertEquals(1, stored.size());
		// The very Failure object passed to the dialog is stored, so the fields checked below were
		// set on it directly.
		assertSame(failure, stored.get(0));
		assertEquals(maintainer, failure.getMaintenanceUser());
		assertEquals("Sostituito il motore", failure.getMaintenanceReport());
		assertEquals(MaintenanceResultType.OK, failure.getMaintenanceResult());
		assertNotNull(failure.getMaintenanceDate());
		shell.dispose();
	}
}
