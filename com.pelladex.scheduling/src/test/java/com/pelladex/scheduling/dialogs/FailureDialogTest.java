/*
 * Drives the failure dialog through its OK button without blocking. Each test fills fields in
 * order, presses OK and checks one of two outcomes: the dialog stays open with the message of the
 * first missing field, or it closes and yields a filled Failure. The fields are reached by their
 * private names through UiTest.field, so renaming a field in the dialog breaks these tests. Every
 * test opens a fresh dialog on a new shell and disposes the shell afterwards.
 */
package com.pelladex.scheduling.dialogs;

import static com.pelladex.scheduling.UiTest.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelladex.scheduling.UiTest;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.FailureDetailType;
import com.pelladex.scheduling.data.model.FailureLevel;
import com.pelladex.scheduling.data.model.FailureType;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.MachinePart;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FailureDialogTest {

	private final Line line = new Line();
	private final MachinePart belt = new MachinePart();
	private Shell shell;
	private FailureDialog dialog;

	@BeforeEach
	void open() {
		line.setCode("L1");
		line.setDescription("Linea 1");
		belt.setCode("NAS");
		belt.setDescription("Nastro");
		shell = new Shell(UiTest.display());
		dialog = new FailureDialog(shell, line, List.of(belt));
		// Without this, open() would run the event loop and never return to the test.
		dialog.setBlockOnOpen(false);
		dialog.open();
	}

	@AfterEach
	void close() {
		shell.dispose();
	}

	private void ok() {
		// Presses the button whose text is the JFace OK label; findFirst().get() throws if no
		// button carries it.
		UiTest.press(dialog.getShell(), IDialogConstants.OK_LABEL);
	}

	private void assertStaysOpenWith(String message) {
		ok();
		// The shell is still there, so the OK press was refused, and the message is the one for
		// the first field still missing.
		assertNotNull(dialog.getShell());
		assertEquals(message, dialog.getErrorMessage());
	}

	private void choose(String combo, Object value) throws ReflectiveOperationException {
		// Setting the selection on the viewer notifies its listeners, which is how choosing the
		// type updates the level in the second test; the value must be one of the viewer's
		// elements.
		UiTest.<ComboViewer>field(dialog, combo).setSelection(new StructuredSelection(value));
	}

	@Test
	void eachMissingFieldKeepsTheDialogOpenWithItsMessage() throws ReflectiveOperationException {
		assertStaysOpenWith("Indicare l'utente che fa la segnalazione");
		UiTest.<Text>field(dialog, "user").setText("Mario");
		assertStaysOpenWith("Occorre indicare quale sia il guasto");
		UiTest.<Text>field(dialog, "description").setText("Nastro fermo");
		assertStaysOpenWith("Indicare il componente interessato dal guasto");
		choose("part", belt);
		ok();

		// A null shell means OK was accepted and the dialog closed.
		assertNull(dialog.getShell());
		Failure f = dialog.getFailure();
		assertEquals(line, f.getLine());
		assertEquals("Mario", f.getUser());
		assertEquals(belt, f.getPart());
		// Level and type were never chosen, so these are the values the dialog fills in by itself.
		assertEquals(FailureLevel.NORMAL, f.getLevel());
		assertNull(f.getFailType());
		assertTrue(f.isOpen());
		assertNotNull(f.getOpenDate());
	}

	@Test
	void aTypeOtherThanNormalNeedsADetailTypeAndForcesUrgent() throws ReflectiveOperationException {
		UiTest.<Text>field(dialog, "user").setText("Mario");
		UiTest.<Text>field(dialog, "description").setText("Cavo scoperto");
		choose("part", belt);
		choose("type", FailureType.SECURITY);
		assertEquals(FailureLevel.URGENT, UiTest.<ComboViewer>field(dialog, "level").getStructuredSelection().getFirstElement());
		// The detail type combo becomes enabled once this type is chosen, and the next OK is
		// refused until it is filled.
		assertTrue(UiTest.<ComboViewer>field(dialog, "dtlType").getControl().isEnabled());
		assertStaysOpenWith("Occorre indicare quale sia la tipologia");
		choose("dtlType", FailureDetailType.DANGEROUS_SITUATION);
		ok();

		assertEquals(FailureType.SECURITY, dialog.getFailure().getFailType());
		assertEquals(FailureDetailType.DANGEROUS_SITUATION, dialog.getFailure().getFailDetType());
		assertEquals(FailureLevel.URGENT, dialog.getFailure().getLevel());
	}
}
