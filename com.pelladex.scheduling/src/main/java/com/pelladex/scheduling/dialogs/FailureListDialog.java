/*
 * Shows the given failures in a searchable table and lets the user record maintenance work or
 * close reports. A button opens MaintenanceDialog for the selected row. A context menu closes a
 * report either positively, or negatively by filing a follow-up report through FailureDialog. Each
 * change is stored through the failure service right away and mirrored into the caller's list,
 * which is the table input, so that list must be mutable and shows the additions, replacements and
 * removals afterwards.
 */
package com.pelladex.scheduling.dialogs;

import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.MaintenanceResultType;
import com.pelladex.videosupport.ATableBuilder;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class FailureListDialog extends TitleAreaDialog {

	private final List<Failure> failures;
	private TableViewer failuresView;
	private final IFailureService failureService;
	
	public FailureListDialog(Shell parentShell, List<Failure> failures, IFailureService failureService) {
		super(parentShell);
		this.failures = failures;
		this.failureService = failureService;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(area, SWT.NONE);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setLayout(new GridLayout(1,false));

		buildBody(container);

		return container;
	}

	private void buildBody(Composite container) {
		Composite parent = new Composite(container, SWT.NONE);
		parent.setLayout(new GridLayout(1,false));
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Text filterText = new Text(parent, SWT.SEARCH | SWT.BORDER);
		filterText.setMessage("Indicare il testo da cercare");
		filterText.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		// Each key release refreshes the viewer, so the table is redrawn against the text that the
		// builder's supplier reads from this box.
		filterText.addListener(SWT.KeyUp, e -> failuresView.refresh());

		Composite tableArea = new Composite(parent, SWT.NONE);
		tableArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		failuresView = new TableViewer(tableArea,SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		failuresView.getTable().setHeaderVisible(true);
		failuresView.getTable().setLinesVisible(true);
		failuresView.setContentProvider(ArrayContentProvider.getInstance());
		try {
			// If building the columns throws, the message shows in the title area and the method
			// returns early. The input, the menu and the button are then never set up, leaving an
			// empty table.
			ATableBuilder.get(failuresView, () -> filterText.getText(), null, Failure.class, false, false, true,
					null,null).init();
		} catch (Exception e) {
			this.setErrorMessage(e.getMessage());
			return;
		}
		failuresView.setInput(failures);
		
		// add pop-up menu to the failures table
		addPopupMenu(failuresView);
		
		Button button = new Button(parent, SWT.PUSH);
		button.setText("Carica intervento");
		button.setToolTipText("Carica o modifica l'intervento di manutenzione");
		button.setEnabled(false);
		failuresView.addSelectionChangedListener(l -> button.setEnabled(!l.getSelection().isEmpty()));
		button.addListener(SWT.Selection, l -> {
			if(failuresView.getSelection().isEmpty()) return;
			Failure failure = (Failure)((StructuredSelection)failuresView.getSelection()).getFirstElement();
			MaintenanceDialog md = new MaintenanceDialog(getShell(),failure, failureService);
			// On OK the entry is replaced by the instance that MaintenanceDialog reloaded and
			// stored. It is located with indexOf, which uses equals, so a failure that is no
			// longer in the list is simply not replaced.
			if(md.open() == Window.OK) {
				int i = failures.indexOf(failure);
				if(i >= 0)
					failures.set(i, md.getFailure());
				failuresView.refresh();
			}
		});
		
	}

	private void addPopupMenu(TableViewer tableViewer) {
		Table table = tableViewer.getTable();
		Menu menuTable = new Menu(table);
		table.setMenu(menuTable);
		MenuItem miPos = new MenuItem(menuTable, SWT.NONE);
		miPos.setText("Chiusura positiva intervento");
		// The table is single-selection, so the loop handles at most one failure. A failure with
		// no maintenance result, or with a result other than OK, gets an error box and stays
		// unchanged.
		miPos.addListener(SWT.Selection, l -> {
			if(tableViewer.getSelection().isEmpty()) return;
			StructuredSelection ss = (StructuredSelection) tableViewer.getSelection();
			for (Object object : ss) {
				Failure f = (Failure)object;
				if(f.getMaintenanceResult() == null) {
					MessageDialog.openError(
							this.getParentShell(), 
							"Intervento non effettuato", 
							"Impossibile chiudere se l'intervento non è ancora stato effettuato");
					continue;
				}
				if(f.getMaintenanceResult() != MaintenanceResultType.OK) {
					MessageDialog.openError(
							this.getParentShell(), 
							"Intervento non positivo", 
							"Impossibile chiudere positivamente un intervento negativo");
					continue;
				}
				
				// The closed flag is set on the service's reloaded copy rather than on the row
				// object, and that copy then takes the row's place in the list.
				Failure refreshed = failureService.refresh(f);
				refreshed.setOpen(false);
				failureService.storeData(Arrays.asList(refreshed));
				int i = failures.indexOf(f);
				if(i >= 0)
					failures.set(i, refreshed);
			}
			tableViewer.refresh();
		});

		MenuItem miNeg = new MenuItem(menuTable, SWT.NONE);
		miNeg.setText("Chiusura NEGATIVA intervento");
		// Negative closing needs a recorded result of any kind, not only a failed one. It replaces
		// the report with a new one filed for the same line.
		miNeg.addListener(SWT.Selection, l -> {
			if(tableViewer.getSelection().isEmpty()) return;
			StructuredSelection ss = (StructuredSelection) tableViewer.getSelection();
			for (Object object : ss) {
				Failure f = (Failure)object;
				if(f.getMaintenanceResult() == null) {
					MessageDialog.openError(
							this.getParentShell(), 
							"Intervento non effettuato", 
							"Impossibile chiudere se l'intervento non è ancora stato effettuato");
					continue;
				}
				Failure refreshed = failureService.refresh(f);
				FailureDialog dialog = new FailureDialog(getParentShell(),refreshed.getLine(),failureService.getParts());
				// Changes happen only on OK. The new report is saved through addFailure and the
				// returned instance is appended, then the old report is closed, stored and removed
				// from the list. Cancelling leaves the original open and listed.
				if(dialog.open() == Window.OK) {
					failures.add(failureService.addFailure(dialog.getFailure()));
					refreshed.setOpen(false);
					failureService.storeData(Arrays.asList(refreshed));

					int i = failures.indexOf(f);
					if(i >= 0)
						failures.remove(i);
				}
			}
			tableViewer.refresh();
		});

	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Riepilogo segnalazioni");
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
		// Returning null for Cancel leaves OK as the only button. Every change has already been
		// stored by the time the dialog is dismissed.
		if(id == IDialogConstants.CANCEL_ID) return null;
		return super.createButton(parent, id, label, defaultButton);
	}
	
}
