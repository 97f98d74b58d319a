/*
 * Looks up, through the scheduling service, the notes for the product of the selected production
 * order and shows them in a note dialog. The command is enabled only while a ProdOrder is the
 * active selection, so execute relies on po being set.
 */
package com.pelladex.scheduling.handlers;

import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.ProdOrder;
import com.pelladex.scheduling.dialogs.NoteDialog;

import jakarta.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.widgets.Shell;

public class ShowNoteHandler {

	@Execute
	public void execute(@Optional @Named(IServiceConstants.ACTIVE_SELECTION) ProdOrder po, Shell shell, ISchedulingService schedService) {
		new NoteDialog(shell, schedService.getNotes(po.getProduct())).open();
	}
	
	@CanExecute
	public boolean canExecute(@Optional @Named(IServiceConstants.ACTIVE_SELECTION) ProdOrder po) {
		if (po != null)
			return true;
		else 
			return false;
	}
}
