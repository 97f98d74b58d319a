/*
 * Runs the three order handlers through Eclipse context injection, with the active selection
 * placed in a fresh context. The enablement test asks each handler's @CanExecute method three
 * times: for a production order, for no selection and for a selection of another type. The print
 * test injects a proxy scheduling service that records the first argument of whatever method the
 * handler calls.
 */
package com.pelladex.scheduling.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelladex.scheduling.UiTest;
import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.ProdOrder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.junit.jupiter.api.Test;

class HandlersTest {

	private static List<Object> enablement(Object selection) {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IServiceConstants.ACTIVE_SELECTION, selection);
		List<Object> enabled = new ArrayList<>();
		for (Object handler : List.of(new PrintOrderHandler(), new ShowMaterialsHandler(), new ShowNoteHandler()))
			enabled.add(ContextInjectionFactory.invoke(handler, CanExecute.class, context));
		return enabled;
	}

	@Test
	void theOrderCommandsAreEnabledOnlyOnASelectedOrder() {
		assertEquals(List.of(true, true, true), enablement(new ProdOrder()));
		assertEquals(List.of(false, false, false), enablement(null));
		assertEquals(List.of(false, false, false), enablement("not an order"));
	}

	@Test
	void printPrintsTheSelectedOrder() {
		ProdOrder order = new ProdOrder();
		List<Object> printed = new ArrayList<>();
		IEclipseContext context = EclipseContextFactory.create();
		context.set(IServiceConstants.ACTIVE_SELECTION, order);
		context.set(ISchedulingService.class, UiTest.service(ISchedulingService.class, (method, args) -> printed.add(args[0])));
		ContextInjectionFactory.invoke(new PrintOrderHandler(), Execute.class, context);
		// The order printed is the very one placed as the active selection.
		assertEquals(List.of(order), printed);
	}
}
