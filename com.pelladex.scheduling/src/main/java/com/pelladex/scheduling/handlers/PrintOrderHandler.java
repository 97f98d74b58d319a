/*
 * Sends the production order selected in the schedule table to the scheduling service for
 * printing. The command is enabled only while a ProdOrder is the active selection, so execute
 * normally receives a non-null order.
 */
package com.pelladex.scheduling.handlers;

import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.ProdOrder;

import jakarta.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.services.IServiceConstants;

public class PrintOrderHandler {

	@Execute
	public void execute(@Optional @Named(IServiceConstants.ACTIVE_SELECTION) ProdOrder po, ISchedulingService schedService) {
		schedService.print(po);
	}
	
	@CanExecute
	public boolean canExecute(@Optional @Named(IServiceConstants.ACTIVE_SELECTION) ProdOrder po) {
		if (po != null)
			return true;
		else 
			return false;
	}
}
