/*
 * Builds the schedule part on a shell with its four services replaced by proxies. It then works
 * the department and line combos and checks the order table, the two failure buttons and the
 * active selection. One department holds two lines, and the failure service returns one failure
 * for the second line and none for the first, so the tests can see how open failures change the
 * buttons. Combos and buttons are picked by their position in the widget tree.
 */
package com.pelladex.scheduling.parts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelladex.scheduling.UiTest;
import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.Item;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.ProdOrder;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.ui.services.EMenuService;
import org.eclipse.e4.ui.workbench.modeling.ESelectionService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchedulePartTest {

	private final LineGroup department = new LineGroup();
	private final Line quiet = new Line(), broken = new Line();
	private final List<Object> selected = new ArrayList<>();
	private final SchedulePart part = new SchedulePart();
	private Shell shell;
	private Combo departments, lines;
	private Button newFailure, failureList;

	private static Line line(Line l, String code) {
		l.setCode(code);
		l.setDescription("Linea " + code);
		return l;
	}

	@BeforeEach
	void open() throws ReflectiveOperationException {
		department.setCode("G1");
		department.setDescription("Reparto 1");
		// The department's lines and the order's tasks are written straight into their fields by
		// reflection.
		UiTest.set(department, "lines", List.of(line(quiet, "L1"), line(broken, "L2")));
		ProdOrder order = new ProdOrder();
		Item product = new Item();
		product.setCode("P1");
		order.setProduct(product);
		order.setQuantity(BigDecimal.ONE);
		order.setStartDateTime(LocalDateTime.of(2026, 1, 10, 8, 0));
		UiTest.set(order, "tasks", List.of());
		// getGroups gives the one department; any other call gives a list holding the one order.
		part.schedulingService = UiTest.service(ISchedulingService.class,
				(method, args) -> method.equals("getGroups") ? List.of(department) : List.of(order));
		part.failuresService = UiTest.service(IFailureService.class,
				(method, args) -> new ArrayList<>(args[0] == broken ? List.of(new Failure()) : List.of()));
		// Records the first argument of every call, so the last entry is the latest selection set.
		part.selectionService = UiTest.service(ESelectionService.class, (method, args) -> selected.add(args[0]));
		// Any menu service call answers true.
		part.menuService = UiTest.service(EMenuService.class, (method, args) -> true);
		shell = new Shell(UiTest.display());
		part.createComposite(shell);
		List<Combo> combos = UiTest.find(shell, Combo.class);
		departments = combos.get(0);
		lines = combos.get(1);
		List<Button> buttons = UiTest.find(shell, Button.class);
		// Button 0 is skipped; buttons 1 and 2 are those for a new failure and for the failure
		// list.
		newFailure = buttons.get(1);
		failureList = buttons.get(2);
	}

	@AfterEach
	void close() {
		part.cleanup();
		shell.dispose();
	}

	private static void choose(Combo combo, int index) {
		combo.select(index);
		combo.notifyListeners(SWT.Selection, null);
	}

	private boolean red() {
		// The new-failure button turns red when the chosen line has open failures.
		return newFailure.getBackground().equals(shell.getDisplay().getSystemColor(SWT.COLOR_RED));
	}

	@Test
	void theFailureButtonsFollowDepartmentLineAndOpenFailures() {
		assertEquals("Reparto 1", departments.getItem(0));
		assertFalse(newFailure.isEnabled());
		assertFalse(failureList.isEnabled());

		choose(departments, 0);
		// Choosing the department fills the table with the one order, but no line is chosen yet,
		// so both buttons stay disabled.
		assertEquals(1, UiTest.find(shell, Table.class).get(0).getItemCount());
		assertFalse(newFailure.isEnabled());
		assertFalse(failureList.isEnabled());

		choose(lines, 1);
		assertTrue(newFailure.isEnabled());
		assertTrue(failureList.isEnabled());
		// The second line has one open failure, so the list button is enabled and the new-failure
		// button is red.
		assertTrue(red());

		choose(lines, 0);
		assertTrue(newFailure.isEnabled());
		// The first line has no failures, so only a new failure can be filed and the button is no
		// longer red.
		assertFalse(failureList.isEnabled());
		assertFalse(red());
	}

	@Test
	void theSelectedOrderIsTheActiveSelection() {
		choose(departments, 0);
		Table orders = UiTest.find(shell, Table.class).get(0);
		orders.setSelection(0);
		// setSelection alone sends no event; notifying the listeners makes the part pass the row's
		// data to the selection service.
		orders.notifyListeners(SWT.Selection, null);
		assertEquals(orders.getItem(0).getData(), selected.get(selected.size() - 1));
	}
}
