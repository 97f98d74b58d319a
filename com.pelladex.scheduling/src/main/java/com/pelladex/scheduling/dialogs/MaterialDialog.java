/*
 * Displays a list of ProdOrderMaterial entries in a three-column table: article code, description
 * and formatted quantity. createDialogArea nests a bordered composite that holds the table.
 * buildMaterialColumns attaches one label provider per column, and the caller's list becomes the
 * viewer input. The dialog keeps the standard button bar and opens at 700 by 500.
 */
package com.pelladex.scheduling.dialogs;

import com.pelladex.scheduling.data.model.ProdOrderMaterial;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class MaterialDialog extends Dialog {

	private final List<ProdOrderMaterial> materials;
	/**
	 * The pattern always prints two decimals, with grouping and no forced leading zero, using the
	 * default locale's symbols. So 1234.5 becomes 1,234.50 in an English locale and 1.234,50 in an
	 * Italian one, while 0.5 becomes .50.
	 */
	private final NumberFormat qtyFormatter = new DecimalFormat("#,###.00");

	public MaterialDialog(Shell parentShell, List<ProdOrderMaterial> materials) {
		super(parentShell);

		this.materials = materials;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		container.setLayout(new GridLayout(1, false));

		Composite c = new Composite(container, SWT.BORDER);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		c.setLayout(new GridLayout(1, false));

		buildMaterialView(c);

		return container;
	}

	private void buildMaterialView(Composite p) {
		Composite parent = new Composite(p, SWT.NONE);
		// TableColumnLayout needs the table to be the only child of its composite, hence this
		// extra wrapper between the bordered composite and the table.
		TableColumnLayout tl = new TableColumnLayout();
		parent.setLayout(tl);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableViewer materialsView = new TableViewer(new Table(parent,
				SWT.SINGLE | SWT.FULL_SELECTION));
		materialsView.getTable().setHeaderVisible(true);
		materialsView.getTable().setLinesVisible(true);
		materialsView.setContentProvider(ArrayContentProvider.getInstance());

		buildMaterialColumns(tl, materialsView);

		materialsView.setInput(materials);
	}

	private void buildMaterialColumns(TableColumnLayout tl, TableViewer materialsView) {
		TableViewerColumn tvc;
		tvc = buildColumn("Articolo", 100, materialsView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Each provider casts the element to ProdOrderMaterial and calls getMaterial on
				// it, so the list must hold only such entries, each with a material set.
				return ((ProdOrderMaterial) element).getMaterial().getCode();
			}
		});

		tvc = buildColumn("Descrizione", 250, materialsView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ProdOrderMaterial) element).getMaterial().getDescription();
			}
		});

		tvc = buildColumn("Quantità", 150, materialsView, tl);
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return qtyFormatter.format(((ProdOrderMaterial) element).getQuantity());
			}
		});
	}

	private TableViewerColumn buildColumn(String text, int width, TableViewer view, TableColumnLayout tl) {
		TableViewerColumn tvc = new TableViewerColumn(view, SWT.NONE);
		TableColumn tc = tvc.getColumn();
		tc.setText(text);
		tc.setWidth(width);
		tc.setResizable(true);
		tc.setMoveable(true);
		// The width doubles as the layout weight, so the columns share the table width in the
		// ratio 100:250:150. A 1000-pixel table gives them 200, 500 and 300 pixels.
		tl.setColumnData(tc, new ColumnWeightData(width));
		return tvc;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Visualizza materiali");
	}

	@Override
	protected Point getInitialSize() {
		return new Point(700, 500);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

}
