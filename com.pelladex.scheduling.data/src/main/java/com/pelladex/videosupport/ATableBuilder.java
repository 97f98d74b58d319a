package com.pelladex.videosupport;

import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Builds the columns of a table from the {@link UITableColumn} and {@link UITableInnerColumn}
 * annotations on the getters of the row class: one column per annotated getter in columnOrder,
 * labelled and sized; an inner column shows the main column of the object its getter returns.
 */
public class ATableBuilder {

	/**
	 * Localized SHORT styles take the default format locale once, when the class is loaded.
	 */
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);

	private final TableViewer viewer;
	private final Supplier<String> filter;
	private final ViewerComparator order;
	private final Class<?> type;
	private final boolean selectableOnly;
	private final boolean hideKeyColumns;
	private final boolean sortable;
	private final ColorProvider rowColors;
	private final ISelectionChangedListener onSelect;
	/**
	 * Kept after init: the filter goes through these columns for every row.
	 */
	private final List<Column> columns = new ArrayList<>();
	/**
	 * Owned by the parent of the table; column widths in pixels are registered with it.
	 */
	private final TableColumnLayout layout = new TableColumnLayout();

	/**
	 * A column: the getter of the row, and for an inner column the getter of the main column of
	 * the object it returns.
	 */
	private static final class Column {
		final Method getter;
		final Method inner;
		final UITableColumn ui;
		final int order;
		final String label;

		Column(Method getter, Method inner, UITableColumn ui, int order, String label) {
			this.getter = getter;
			this.inner = inner;
			this.ui = ui;
			this.order = order;
			this.label = label;
		}

		/**
		 * An inner column calls its second getter on the object of the row. A null object gives
		 * null instead of failing. Reflection errors become unchecked, because label and sort
		 * callbacks cannot throw checked ones.
		 */
		Object value(Object row) {
			try {
				Object v = getter.invoke(row);
				return inner == null || v == null ? v : inner.invoke(v);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		String text(Object row) {
			Object v = value(row);
			if (v == null)
				return "";
			// Only values with a date part are formatted, so a bare LocalTime falls through to
			// toString. A LocalDateTime also has a time of day and gets the date-time format.
			if (v instanceof TemporalAccessor t && t.isSupported(ChronoField.EPOCH_DAY))
				return (t.isSupported(ChronoField.NANO_OF_DAY) ? DATE_TIME : DATE).format(t);
			if (v instanceof Boolean b)
				return b ? "S\u00ec" : "No";
			return v.toString();
		}
	}

	private ATableBuilder(TableViewer viewer, Supplier<String> filter, ViewerComparator order, Class<?> type,
			boolean selectableOnly, boolean hideKeyColumns, boolean sortable, ColorProvider rowColors,
			ISelectionChangedListener onSelect) {
		this.viewer = viewer;
		this.filter = filter;
		this.order = order;
		this.type = type;
		this.selectableOnly = selectableOnly;
		this.hideKeyColumns = hideKeyColumns;
		this.sortable = sortable;
		this.rowColors = rowColors;
		this.onSelect = onSelect;
	}

	/**
	 * @param viewer         the table to build
	 * @param filter         supplies the text that a row must contain in one of its filterable
	 *                       columns; null or empty text shows every row
	 * @param order          the initial order of the rows, null to keep the input order
	 * @param type           the class of the rows
	 * @param selectableOnly only the columns marked selectable are shown
	 * @param hideKeyColumns the columns marked keyColumn are left out
	 * @param sortable       a click on the header of a sortable column sorts on it
	 * @param rowColors      colours the cells of the columns that have no colour provider; null
	 *                       for none
	 * @param onSelect       told when the selection changes; null for none
	 */
	public static ATableBuilder get(TableViewer viewer, Supplier<String> filter, ViewerComparator order, Class<?> type,
			boolean selectableOnly, boolean hideKeyColumns, boolean sortable, ColorProvider rowColors,
			ISelectionChangedListener onSelect) {
		return new ATableBuilder(viewer, filter, order, type, selectableOnly, hideKeyColumns, sortable, rowColors,
				onSelect);
	}

	/**
	 * Creates the columns, the filter and the sorting. The table is laid out in its parent, which
	 * holds only the table.
	 */
	public void init() throws ReflectiveOperationException {
		// The whole parent takes the column layout, so it must hold nothing but the table.
		viewer.getTable().getParent().setLayout(layout);
		// getMethods gives public methods, inherited ones included, in no fixed order. columnOrder
		// fixes the order afterwards.
		for (Method m : type.getMethods()) {
			UITableColumn ui = m.getAnnotation(UITableColumn.class);
			UITableInnerColumn in = m.getAnnotation(UITableInnerColumn.class);
			// A getter with both annotations becomes a plain column, and its inner annotation is
			// ignored.
			if (ui != null)
				columns.add(new Column(m, null, ui, ui.columnOrder(), ui.label()));
			else if (in != null) {
				// Throws if the returned class has no main column. init then stops before any
				// column is built.
				Method main = mainColumn(m.getReturnType());
				UITableColumn mui = main.getAnnotation(UITableColumn.class);
				// The flags and width come from the annotation of the main column, and the order
				// from the inner one. An empty mainColumnLabel falls back to the main label.
				columns.add(new Column(m, main, mui, in.columnOrder(),
						in.mainColumnLabel().isEmpty() ? mui.label() : in.mainColumnLabel()));
			}
		}
		// && binds tighter than ||, so a column goes if either condition holds.
		columns.removeIf(c -> selectableOnly && !c.ui.selectable() || hideKeyColumns && c.ui.keyColumn());
		// The sort is stable, but equal columnOrder values keep the order of getMethods, which is
		// not fixed.
		columns.sort(Comparator.comparingInt(c -> c.order));
		for (Column c : columns)
			buildColumn(c);
		if (filter != null)
			viewer.addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer v, Object parent, Object row) {
					// Read for every row, so refresh the viewer after the text changes.
					String text = filter.get();
					if (text == null || text.isEmpty())
						return true;
					// Locale.ROOT keeps case folding the same whatever the default locale is.
					String lower = text.toLowerCase(Locale.ROOT);
					// Only the columns left after removal are searched, so hidden columns never
					// match.
					return columns.stream().anyMatch(
							c -> c.ui.filterable() && c.text(row).toLowerCase(Locale.ROOT).contains(lower));
				}
			});
		if (order != null)
			viewer.setComparator(order);
		if (onSelect != null)
			viewer.addSelectionChangedListener(onSelect);
	}

	/**
	 * The first public getter marked mainColumn wins. With several, the choice follows the order
	 * of getMethods.
	 */
	private static Method mainColumn(Class<?> inner) throws NoSuchMethodException {
		for (Method m : inner.getMethods()) {
			UITableColumn ui = m.getAnnotation(UITableColumn.class);
			if (ui != null && ui.mainColumn())
				return m;
		}
		throw new NoSuchMethodException("Nessuna colonna principale in " + inner.getName());
	}

	private void buildColumn(Column c) throws ReflectiveOperationException {
		// Columns are appended in sorted order, which sets their first position; the user may move
		// them afterwards.
		TableViewerColumn tvc = new TableViewerColumn(viewer, SWT.NONE);
		TableColumn tc = tvc.getColumn();
		tc.setText(c.label);
		layout.setColumnData(tc, new ColumnPixelData(c.ui.columnSize()));
		tc.setResizable(true);
		tc.setMoveable(true);
		// ColorProvider.class is the default and means none. Otherwise each column gets its own
		// instance, which needs a no-argument constructor it can reach.
		ColorProvider colors = c.ui.colorProvider() != ColorProvider.class
				? c.ui.colorProvider().getDeclaredConstructor().newInstance()
				: rowColors;
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object row) {
				return c.text(row);
			}

			@Override
			public Color getBackground(Object row) {
				return colors == null ? null : color(colors.getBackground(row, c.getter));
			}

			@Override
			public Color getForeground(Object row) {
				return colors == null ? null : color(colors.getForeground(row, c.getter));
			}
		});
		if (sortable && c.ui.sortable())
			tc.addListener(SWT.Selection, e -> sortOn(c, tc));
	}

	/**
	 * 0 leaves the default colour. Other values are SWT colour ids, and the display owns the
	 * colour that comes back, so it must not be disposed.
	 */
	private Color color(int id) {
		return id == 0 ? null : viewer.getTable().getDisplay().getSystemColor(id);
	}

	// A first click sorts up, a click on the same header again reverses the order.
	private void sortOn(Column c, TableColumn tc) {
		var table = viewer.getTable();
		// Reverses only when this same column is sorted up. A click on another column, or after a
		// reversal, sorts up.
		int dir = table.getSortColumn() == tc && table.getSortDirection() == SWT.UP ? SWT.DOWN : SWT.UP;
		table.setSortColumn(tc);
		table.setSortDirection(dir);
		// The new comparator also drops the initial order passed to get.
		viewer.setComparator(new ViewerComparator() {
			@Override
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public int compare(Viewer v, Object r1, Object r2) {
				Object a = c.value(r1), b = c.value(r2);
				// Nulls come first when ascending. Values that are not Comparable compare by their
				// shown text.
				int cmp = a == null ? (b == null ? 0 : -1)
						: b == null ? 1 : a instanceof Comparable ca ? ca.compareTo(b) : c.text(r1).compareTo(c.text(r2));
				return dir == SWT.UP ? cmp : -cmp;
			}
		});
	}

}
