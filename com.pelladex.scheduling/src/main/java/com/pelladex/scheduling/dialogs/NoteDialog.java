/*
 * Shows the text of each given note, one after another, in a read-only scrollable box that opens
 * at 800 by 600.
 */
package com.pelladex.scheduling.dialogs;

import com.pelladex.scheduling.data.model.BillNote;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NoteDialog extends Dialog {

	private final List<BillNote> notes;
	
	public NoteDialog(Shell parentShell, List<BillNote> notes) {
		super(parentShell);
		
		this.notes = notes;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		container.setLayout(new GridLayout(1, false));
		
		// The text fills the dialog area, inside its margins.
		Text notesT = new Text(container, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY);
		notesT.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		StringBuilder sb = new StringBuilder();
		
		// Every note, including the last, is followed by a newline, so the text ends with one. An
		// empty list gives an empty box.
		notes.forEach(n -> {
			sb.append(n.getNote()+"\n");
		});
		
		notesT.setText(sb.toString());
		
		return container;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Note processo");
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	@Override
	protected boolean isResizable() {
		return true;
	}	
	
}
