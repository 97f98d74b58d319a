/*
 * Edits the maintenance record of one failure: the technician, the written report and the result.
 * The constructor reloads the failure and the technician list from the service, and buildBody
 * fills the controls from any values already recorded. A valid OK writes the values back and
 * stores the failure before closing. getFailure returns the reloaded object, which is not
 * necessarily the one the caller passed in.
 */
package com.pelladex.scheduling.dialogs;

import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.MaintenanceResultType;
import com.pelladex.scheduling.data.model.User;

import java.time.LocalDateTime;
import java.util.Arrays;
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

public class MaintenanceDialog extends TitleAreaDialog {

	private Failure failure;
	
	private final List<User> users;
	
	private ComboViewer maintenanceUser, maintenanceResult;
	private Text maintenanceReport;
	
	private IFailureService failureService;
	
	public MaintenanceDialog(Shell parentShell, Failure failure, IFailureService failureService) {
		super(parentShell);
		
		// The failure is reloaded so the form starts from stored values. configureShell, which
		// runs later when the dialog opens, relies on this field already being set.
		this.users = failureService.getUsers("M");
		this.failureService = failureService;
		this.failure = failureService.refresh(failure);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(area, SWT.NONE);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setLayout(new GridLayout(2,false));

		buildBody(container);

		return container;
	}

	private void buildBody(Composite container) {
		Label l;
		
		l = new Label(container, SWT.NONE);
		l.setText("Manutentore:");
		
		maintenanceUser = new ComboViewer(container, SWT.READ_ONLY | SWT.DROP_DOWN);
		maintenanceUser.setContentProvider(ArrayContentProvider.getInstance());
		maintenanceUser.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if(element instanceof User user) return
					user.getName();
				return super.getText(element);
			};
		});
		maintenanceUser.setInput(this.users);
		
		l = new Label(container, SWT.NONE);
		l.setText("Rapporto intervento:");

		maintenanceReport = new Text(container, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		
		// With no horizontal span, the report box takes the second column beside its label. The
		// hints give it a starting size of 400 by 300.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.widthHint = 400;
		gd.heightHint = 300;
		maintenanceReport.setLayoutData(gd);
		
		l = new Label(container, SWT.NONE);
		l.setText("Risultato:");
		
		maintenanceResult = new ComboViewer(container, SWT.READ_ONLY | SWT.DROP_DOWN);
		maintenanceResult.setContentProvider(ArrayContentProvider.getInstance());
		maintenanceResult.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return element.toString();
			};
		});
		maintenanceResult.setInput(MaintenanceResultType.values());
		
		// Preselection matches by equals against the users list, so a recorded technician missing
		// from that list leaves the combo empty and must be picked again.
		if(failure.getMaintenanceUser() != null)
			maintenanceUser.setSelection(new StructuredSelection(failure.getMaintenanceUser()));
		
		if(failure.getMaintenanceReport() != null)
			maintenanceReport.setText(failure.getMaintenanceReport());
		
		if(failure.getMaintenanceResult() != null)
			maintenanceResult.setSelection(new StructuredSelection(failure.getMaintenanceResult()));
		
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Inserimento rapporto di intervento su linea "+failure.getLine().getDescription());
	}

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	@Override
	protected void okPressed() {
		// Checks stop at the first empty field, showing its message and focusing it while the
		// dialog stays open. A report made only of spaces still passes.
		if(maintenanceUser.getSelection().isEmpty()) {
			this.setErrorMessage("Indicare il manutentore");
			maintenanceUser.getControl().setFocus();
			return;
		}
		if(maintenanceReport.getText().isEmpty()) {
			this.setErrorMessage("Occorre inserire il rapportino di intervento");
			maintenanceReport.setFocus();
			return;
		}
		if(maintenanceResult.getSelection().isEmpty()) {
			this.setErrorMessage("Indicare il risultato dell'intervento");
			maintenanceResult.getControl().setFocus();
			return;
		}
		failure.setMaintenanceUser((User)((StructuredSelection)maintenanceUser.getSelection()).getFirstElement());
		failure.setMaintenanceReport(maintenanceReport.getText());
		failure.setMaintenanceResult((MaintenanceResultType)((StructuredSelection)maintenanceResult.getSelection()).getFirstElement());
		// The first maintenance date is kept when an existing record is edited, so reopening the
		// dialog does not move it to now.
		if(failure.getMaintenanceDate() == null)
			failure.setMaintenanceDate(LocalDateTime.now());
		// Storing happens here, before closing, so FailureListDialog only has to swap its list
		// entry for the result of getFailure.
		failureService.storeData(Arrays.asList(failure));
		super.okPressed();
	}
	

	public Failure getFailure() {
		return failure;
	}

}
