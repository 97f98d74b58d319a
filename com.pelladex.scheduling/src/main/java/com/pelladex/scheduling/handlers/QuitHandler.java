/*
 * Asks the user to confirm quitting and closes the workbench only on OK; cancelling leaves the
 * application running.
 */
package com.pelladex.scheduling.handlers;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class QuitHandler {

	@Execute
	public void execute(IWorkbench workbench, Shell shell) {
		if (MessageDialog.openConfirm(
				shell,
				"Conferma",
				"Sei sicuro di voler uscire?")) {
			workbench.close();
		}
	}

}
