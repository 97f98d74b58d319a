/*
 * Builds the main scheduling view: a header with department and line combos, a refresh button and
 * two failure buttons, above a table of production orders. Choosing a department or line stores it
 * in actualLg or actualLine and calls loadData, which reloads the table's orders and the failure
 * list; loadFailureData then recolours and enables the failure buttons from that list. The
 * selected table row is published to the selection service, where the order handlers receive it. A
 * timer reloads the data hourly on the UI thread, and cleanup cancels it when the part is
 * destroyed.
 */
package com.pelladex.scheduling.parts;

import com.pelladex.scheduling.data.IFailureService;
import com.pelladex.scheduling.data.ISchedulingService;
import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.ProdOrder;
import com.pelladex.scheduling.dialogs.FailureDialog;
import com.pelladex.scheduling.dialogs.FailureListDialog;
import com.pelladex.videosupport.APart;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.e4.ui.di.Focus;
import org.eclipse.e4.ui.services.EMenuService;
import org.eclipse.e4.ui.workbench.modeling.ESelectionService;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;

public class SchedulePart extends APart {

    /**
     * Table of ProdOrder rows; loadData replaces its input and its selection is republished to
     * selectionService.
     */
    private TableViewer processView;
    /**
     * Control that takes focus when the part is activated; buildHead sets it to the department
     * combo.
     */
    private Control focusControl;
    /**
     * Current department from the header; together with actualLine it decides what loadData
     * queries.
     */
    private LineGroup actualLg;
    /**
     * Null when only a department is chosen, which makes loadData fetch orders and failures for
     * the whole department.
     */
    private Line actualLine;

    @Inject
    ISchedulingService schedulingService;
    @Inject
    IFailureService failuresService;
    @Inject
    ESelectionService selectionService;
    @Inject
    EMenuService menuService;

    /**
     * Quantities get grouping and exactly two decimals in the default locale's symbols, e.g.
     * 1234.5 becomes 1,234.50 with English symbols and 0.5 becomes .50.
     */
    private final NumberFormat qtyFormatter = new DecimalFormat("#,###.00");
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
    
    private Timer timer;
    private Button failureButton;
    private Button failureListButton;
    
    /**
     * Failures of the current line or department, or null when neither is chosen; the same list
     * object is handed to FailureListDialog and grown by the new-failure button.
     */
    private List<Failure> failures;

	@PostConstruct
	public void createComposite(Composite parent) {
        parent.setLayout(new GridLayout(1, false));
		// The header is built first so it sits above the table in the one-column layout and so the
		// failure buttons exist before handleEvents adds their listeners.
		buildHead(parent);
		buildBody(parent);
		handleEvents();
	}

	// insert events to dinamically refresh data
	private void handleEvents() {
		
		// The task runs on the Timer's own background thread, which is not a daemon, so cleanup
		// must cancel it.
		timer = new Timer("AggiornaDati");
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// Aggiornare in modo thread safe
				if (processView != null) {
					// SWT widgets may only be touched from the display thread, so the reload is
					// queued there with asyncExec instead of running on the timer thread.
					processView.getTable().getDisplay().asyncExec(() -> {
						// A failure during the periodic reload is shown; the table keeps showing the
						// old data.
						try {
							loadData();
							processView.refresh();
						} catch (Exception e) {
							showErrMsg(e, processView.getTable());
						}

					});
				}
			}
		}, 3600_000, 3600_000); // dopo un'ora inizia il caricamento dei dati ogni ora
		
		this.failureButton.addListener(SWT.Selection, l-> {
			// This button is enabled only when a line is selected (see loadFailureData), so
			// actualLine is set when the dialog is built.
			FailureDialog dialog = new FailureDialog(this.failureButton.getShell(), this.actualLine, this.failuresService.getParts());
			if (dialog.open() == Window.OK) {
				try {
					// The failure returned by the service is appended to the shared list, then the
					// buttons are refreshed so the warning turns red and the list button enables.
					this.failures.add(this.failuresService.addFailure(dialog.getFailure()));
					loadFailureData();
				} catch (Exception e) {
					showErrMsg(e, this.failureButton);
				}
			}
		});
		
		this.failureListButton.addListener(SWT.Selection, l-> {
			// The dialog receives the live failures list, so it works on the same list object this
			// part keeps.
			FailureListDialog dialog = new FailureListDialog(this.failureButton.getShell(), this.failures, this.failuresService);
			dialog.open();
		});
	}

	// crea il composite contenente il corpo della form principale: la tabella
	private void buildBody(Composite p) {
        var parent = new Composite(p, SWT.BORDER);
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        parent.setLayout(new GridLayout(1, false));
		buildProcessView(parent);
		buildEvents();
	}
	
	// costruisce la tabella degli ordini di produzione
	private void buildProcessView(Composite p) {
		var parent = new Composite(p, SWT.NONE);
		var tl = new TableColumnLayout();
		parent.setLayout(tl);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// SINGLE selection keeps at most one order selected, matching the single ProdOrder the
		// handlers receive.
		this.processView = new TableViewer(new Table(parent, SWT.SINGLE | SWT.FULL_SELECTION));
		this.processView.getTable().setHeaderVisible(true);
		this.processView.getTable().setLinesVisible(true);
		this.processView.setContentProvider(ArrayContentProvider.getInstance());
		ColumnViewerToolTipSupport.enableFor(this.processView, ToolTip.RECREATE);

		buildProcessColumns(tl, this.processView);
		buildEvents();
	}
	
	private void buildEvents() {
        menuService.registerContextMenu(this.processView.getControl(), "com.pelladex.scheduling.popupmenu.scheduler");
        // Publishes the first selected order as the active selection; an empty selection publishes
        // null, which makes the order handlers' canExecute return false.
        this.processView.addSelectionChangedListener(l-> {
        	var selection = this.processView.getStructuredSelection();
        	this.selectionService.setSelection(selection.getFirstElement());
        });
	}

	// costruisce le colonne per la tabella dei workorders
	private void buildProcessColumns(TableColumnLayout tl, TableViewer processView) {
		var tvc = buildColumn("Articolo", 100, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ProdOrder) element).getProduct().getCode();
			}
			@Override
			public Color getBackground(Object element) {
				ProdOrder po = (ProdOrder) element;
				if (po.getTasks().isEmpty())
					return super.getBackground(element);
				// se tutte le tasks hanno status !=null vuol dire che sono in corso di lavorazione
				boolean wip = po.getTasks().stream()
						.map(p->p.getStatus()!=null)
						.reduce(true, (c, d) -> c&&d);
				// wip is true only when every task has a non-null status: reduce starts from true
				// and ANDs each flag, so statuses [set, null] give false and keep the default
				// colour, while an order with no tasks never reaches here.
				if (wip)
					return processView.getTable().getDisplay().getSystemColor(SWT.COLOR_GREEN);
				return super.getBackground(element);
			}
		});
		tvc = buildColumn("Descrizione", 200, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ProdOrder) element).getProduct().getDescription();
			}
		});
		tvc = buildColumn("T.O.", 20, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ProdOrder) element).getTipord();
			}
		});
		tvc = buildColumn("A.O.", 30, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// The stored year is shown offset by 1940, e.g. 84 shows as 2024.
				return Integer.toString(((ProdOrder) element).getAnnord()+1940);
			}
		});
		tvc = buildColumn("Num.O.", 50, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return Integer.toString(((ProdOrder) element).getNumord());
			}
		});
		tvc = buildColumn("Qt\u00e0 da produrre", 150, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return qtyFormatter.format(((ProdOrder) element).getQuantity());
			}
		});
		tvc = buildColumn("Inizio produzione", 150, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return dateFormatter.format(((ProdOrder) element).getStartDateTime());
			}
		});
		tvc = buildColumn("Linea", 150, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ProdOrder po = (ProdOrder) element;
				// Shows the description of the first task's tool; an order with no tasks gets an
				// empty cell.
				return po.getTasks().isEmpty()?"":po.getTasks().get(0).getPropTool().getDescription();
			}
		});
		tvc = buildColumn("Annotazioni", 400, this.processView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ProdOrder) element).getNote();
			}
		});
	}
	
	// costruisce una colonna di una tabella
	private TableViewerColumn buildColumn(String text, int width, TableViewer view, TableColumnLayout tl) {
		var tvc = new TableViewerColumn(view, SWT.NONE);
		var tc = tvc.getColumn();
		tc.setText(text);
		tc.setWidth(width);
		tc.setResizable(true);
		tc.setMoveable(true);
		// The same number is both the initial pixel width and the column's weight, so spare width
		// is shared in proportion: Annotazioni at 400 grows twice as fast as Descrizione at 200.
		tl.setColumnData(tc, new ColumnWeightData(width));
		return tvc;
	}

	// crea il composite contenente la testata della form principale: reparto, linea e pulsanti
	private void buildHead(Composite c) {
    	var gdf = GridDataFactory.fillDefaults().hint(300, SWT.DEFAULT);
    	var fac = GridDataFactory.fillDefaults().hint(60, SWT.DEFAULT);
        var parent = new Composite(c, SWT.NONE);
        parent.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        // Seven columns hold the two label/combo pairs and the three buttons in one row; adding a
        // header control needs this count raised.
        parent.setLayout(new GridLayout(7, false));
        
        var groupLabel = new Label(parent, SWT.NONE);
        groupLabel.setText("Reparto");
        var cGroups = new ComboViewer(parent, SWT.READ_ONLY | SWT.SINGLE);
        gdf.applyTo(cGroups.getCombo());
        cGroups.setContentProvider(ArrayContentProvider.getInstance());
        cGroups.setLabelProvider(new LabelProvider() {
        	@Override
        	public String getText(Object element) {
        		return ((LineGroup) element).getDescription();
        	}
        	
        });
        var lineLabel = new Label(parent, SWT.NONE);
        lineLabel.setText("Linea");
        var cLines = new ComboViewer(parent, SWT.READ_ONLY | SWT.SINGLE);
        gdf.applyTo(cLines.getCombo());
        cLines.setContentProvider(ArrayContentProvider.getInstance());
        cLines.setLabelProvider(new LabelProvider() {
        	@Override
        	public String getText(Object element) {
        		return ((Line) element).getDescription();
        	}
        	
        });
        
        // The department list is filled but nothing is selected, so no orders load until the user
        // picks a department.
        cGroups.setInput(schedulingService.getGroups());
        cGroups.addSelectionChangedListener(l-> {
        	actualLg = (LineGroup) cGroups.getStructuredSelection().getFirstElement();
        	cLines.setInput(actualLg.getLines());
        	// Clearing the line makes loadData query the whole department; the line combo gets the
        	// new department's lines with no selection.
        	actualLine = null;
        	loadData();
        });

        cLines.addSelectionChangedListener(l-> {
        	// Choosing a line narrows orders and failures to that line while actualLg keeps the
        	// department.
        	actualLine = (Line) cLines.getStructuredSelection().getFirstElement();
        	loadData();
        });

        var bRefresh = new Button(parent, SWT.PUSH);		
		bRefresh.setText("\u21ba");		
		bRefresh.setToolTipText("Aggiorna i dati");
		bRefresh.addListener(SWT.Selection, l->{
			loadData();
		});
		fac.applyTo(bRefresh);
		
		this.failureButton = new Button(parent, SWT.PUSH);		
		this.failureButton.setText("\u26a0");		
		this.failureButton.setToolTipText("Gestione nuova segnalazione di guasto");
		// Both failure buttons start disabled; loadFailureData enables them once a line is chosen
		// or failures exist.
		this.failureButton.setEnabled(false);
		fac.applyTo(this.failureButton);
		
		this.failureListButton = new Button(parent, SWT.PUSH);		
		this.failureListButton.setText("Guasti");		
		this.failureListButton.setToolTipText("Lista segnalazione di guasto");
		this.failureListButton.setEnabled(false);
		fac.applyTo(this.failureListButton);
		
		this.focusControl = cGroups.getControl();
	}

	// legge gli ordini e le segnalazioni di guasto del reparto/linea selezionati
	private void loadData() {
    	// Without a department the table keeps its current input, but failures are still reset
    	// below.
    	if (actualLg != null) {
    		this.processView.setInput(this.schedulingService.getOrders(this.actualLg, this.actualLine));
    	} 
    	// Reset first so a list from the previous selection never survives; a chosen line takes
    	// precedence over the department.
    	this.failures = null;
    	if (this.actualLine != null) {
    		this.failures = this.failuresService.getFailures(this.actualLine, true);
    	} else if (this.actualLg != null) {
	    	this.failures = this.failuresService.getFailures(this.actualLg, true);
    	}
    	loadFailureData();
	}
	
	/**
	 * Recomputes both buttons from scratch on each call: new-failure is enabled only with a line
	 * chosen, and a non-empty list turns it red and enables the list button, while a null or empty
	 * list leaves the default background.
	 */
	private void loadFailureData() {
		this.failureButton.setEnabled(false);
		this.failureButton.setBackground(this.failureButton.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		this.failureListButton.setEnabled(false);
    	if (this.actualLine != null) {
    		this.failureButton.setEnabled(true);
    	}
    	if (this.failures != null && this.failures.size() > 0) {
    		this.failureButton.setBackground(this.failureButton.getDisplay().getSystemColor(SWT.COLOR_RED));
    		this.failureListButton.setEnabled(true);
    	}
	}

	@Focus
	public void setFocus() {
		focusControl.setFocus();
	}

	@PreDestroy
	void cleanup() {
		// Stops the hourly reload so it cannot reach a disposed table after the part closes.
		if (timer != null) {
			timer.cancel();
		}
	}

}
