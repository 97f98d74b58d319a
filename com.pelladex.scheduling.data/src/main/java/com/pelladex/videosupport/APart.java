package com.pelladex.videosupport;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Control;

/**
 * Base of the application's parts.
 */
public abstract class APart {

	/**
	 * Shows the error in a dialog over the shell of the control.
	 */
	protected void showErrMsg(Exception e, Control control) {
		// Some exceptions carry no message; toString then shows at least the class name.
		MessageDialog.openError(control.getShell(), "Errore", e.getMessage() != null ? e.getMessage() : e.toString());
	}

}
