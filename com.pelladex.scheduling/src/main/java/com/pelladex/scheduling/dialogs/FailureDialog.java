/*
 * Collects a new failure report for one production line: the reporting user, a description, a
 * scope, a detail type, a severity and the affected part, chosen from the list the caller passes
 * in. The four-column grid pairs each label with its control. The two text fields span the three
 * columns to the right of their labels, and the combos sit two pairs to a row. On a valid OK the
 * dialog builds an open Failure stamped with the current time, and the caller reads it through
 * getFailure after open returns OK.
 */
package com.pelladex.scheduling.dialogs;

import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.FailureDetailType;
import com.pelladex.scheduling.data.model.FailureLevel;
import com.pelladex.scheduling.data.model.FailureType;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.MachinePart;

import java.time.LocalDateTime;
import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class FailureDialog extends TitleAreaDialog {

	/**
	 * Stays null until okPressed passes validation, so getFailure returns null after Cancel or
	 * after the window is closed.
	 */
	private Failure failure;
	
	private final Line line;
	private final List<MachinePart> parts;
	
	private Text user,description;
	
	private ComboViewer level,part,type,dtlType;
	
	public FailureDialog(Shell parentShell, Line line, List<MachinePart> parts) {
		super(parentShell);
		
		this.line = line;
		this.parts = parts;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(area, SWT.NONE);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setLayout(new GridLayout(4,false));

		buildBody(container);

		return container;
	}

	private void buildBody(Composite container) {
		Label l;
		
		l = new Label(container, SWT.NONE);
		l.setText("Utente segnalatore:");
		
		user = new Text(container, SWT.BORDER);
		user.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 3, 1));
		
		l = new Label(container, SWT.NONE);
		l.setText("Segnalazione:");
		
		description = new Text(container, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		// The hints give the report box a starting size of 400 by 300, and the grab flags let it
		// grow when the resizable dialog is enlarged.
		gd.widthHint = 400;
		gd.heightHint = 300;
		description.setLayoutData(gd);

		l = new Label(container, SWT.NONE);
		l.setText("Ambito:");

		type = new ComboViewer(container, SWT.DROP_DOWN | SWT.READ_ONLY);
		type.setContentProvider(ArrayContentProvider.getInstance());
		type.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if(element instanceof FailureType failureType) return
					failureType.toString();
				return super.getText(element);
			};
		});
		type.setInput(FailureType.values());

		l = new Label(container, SWT.NONE);
		l.setText("Tipologia:");

		dtlType = new ComboViewer(container, SWT.DROP_DOWN | SWT.READ_ONLY);
		dtlType.setContentProvider(ArrayContentProvider.getInstance());
		dtlType.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if(element instanceof FailureDetailType detailType) return
					detailType.toString();
				return super.getText(element);
			};
		});
		dtlType.setInput(FailureDetailType.values());
		// Starts disabled; only the scope listener below enables it, when a scope other than
		// NORMAL is picked.
		dtlType.getControl().setEnabled(false);
		
		// The listener uses level, which is created further down, but it can only fire on a user
		// selection after buildBody has finished. Picking a scope other than NORMAL forces
		// severity to URGENT. Going back to NORMAL only disables the detail combo and leaves
		// severity as it was.
		type.addSelectionChangedListener(scl -> {
			StructuredSelection ss = (StructuredSelection)scl.getSelection();
			FailureType ft = (FailureType)ss.getFirstElement();
			if(ft != null && ft != FailureType.NORMAL) {
				level.setSelection(new StructuredSelection(FailureLevel.URGENT));
				dtlType.getControl().setEnabled(true);
			}
			else dtlType.getControl().setEnabled(false);
		});
		
		l = new Label(container, SWT.NONE);
		l.setText("Gravità:");

		level = new ComboViewer(container, SWT.DROP_DOWN | SWT.READ_ONLY);
		level.setContentProvider(ArrayContentProvider.getInstance());
		level.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if(element instanceof FailureLevel failureLevel) return
					failureLevel.toString();
				return super.getText(element);
			};
		});
		level.setInput(FailureLevel.values());
		// Preselecting NORMAL means the read-only severity combo always holds a value, so
		// okPressed needs no severity check.
		level.setSelection(new StructuredSelection(FailureLevel.NORMAL));

		l = new Label(container, SWT.NONE);
		l.setText("Componente:");

		part = new ComboViewer(container, SWT.DROP_DOWN | SWT.READ_ONLY);
		part.setContentProvider(ArrayContentProvider.getInstance());
		part.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if(element instanceof MachinePart machinePart) return
					machinePart.getDescription();
				return super.getText(element);
			};
		});
		part.setInput(parts);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Nuova segnalazione per linea "+line.getDescription());
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected void okPressed() {
		// Checks run in field order and stop at the first miss. Each one shows its message in the
		// title area and focuses the control while the dialog stays open. Text only has to be
		// non-empty, so blanks pass.
		if(user.getText().isEmpty()) {
			this.setErrorMessage("Indicare l'utente che fa la segnalazione");
			user.setFocus();
			return;
		}
		if(description.getText().isEmpty()) {
			this.setErrorMessage("Occorre indicare quale sia il guasto");
			description.setFocus();
			return;
		}
		if(part.getSelection().isEmpty()) {
			this.setErrorMessage("Indicare il componente interessato dal guasto");
			part.getControl().setFocus();
			return;
		}
		// When no scope is chosen this check is skipped. The failure gets a null scope and,
		// because the detail combo was never enabled, a null detail type.
		if(!type.getSelection().isEmpty()) {
			FailureType ft = (FailureType)((StructuredSelection)type.getSelection()).getFirstElement();
			if(ft != FailureType.NORMAL && dtlType.getSelection().isEmpty()) {
				this.setErrorMessage("Occorre indicare quale sia la tipologia");
				dtlType.getControl().setFocus();
				return;
			}
		}
		
		failure = new Failure();
		failure.setLine(line);
		failure.setDescription(description.getText());
		failure.setLevel((FailureLevel)((StructuredSelection)level.getSelection()).getFirstElement());
		failure.setPart((MachinePart)((StructuredSelection)part.getSelection()).getFirstElement());
		failure.setFailType((FailureType)((StructuredSelection)type.getSelection()).getFirstElement());
		// A NORMAL scope discards any detail type still selected from an earlier non-NORMAL
		// choice.
		if(failure.getFailType() == FailureType.NORMAL)
			failure.setFailDetType(null);
		else
			failure.setFailDetType((FailureDetailType)((StructuredSelection)dtlType.getSelection()).getFirstElement());
		failure.setUser(user.getText());
		// New reports start open and are dated by the local clock when OK is accepted.
		// super.okPressed comes last, so the dialog closes only once the Failure is complete.
		failure.setOpen(true);
		failure.setOpenDate(LocalDateTime.now());
		super.okPressed();
	}

	public Failure getFailure() {
		return failure;
	}

}
