/*
 * Shows an information dialog with the application's title and version when the About command
 * runs.
 */
package com.pelladex.scheduling.handlers;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class AboutHandler {

	@Execute
	public void execute(Shell shell) {
		MessageDialog.openInformation(
				shell,
				"About",
				"Schedulazione processi v 1.0");
	}
}
