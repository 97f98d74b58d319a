package com.pelladex.videosupport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter as a column of the tables that {@link ATableBuilder} builds.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UITableColumn {

	String label() default "";

	/**
	 * Position of the column: columns are laid out in ascending order.
	 */
	int columnOrder() default 0;

	int columnSize() default 100;

	boolean sortable() default false;

	/**
	 * The filter text is matched against the columns that are filterable.
	 */
	boolean filterable() default false;

	boolean editable() default false;

	boolean multiLineEdit() default false;

	boolean selectable() default false;

	boolean keyColumn() default false;

	/**
	 * The column that stands for the whole row when another table shows it as an inner column.
	 */
	boolean mainColumn() default false;

	boolean hideInnerColumn() default false;

	/**
	 * Decimal digits shown for a number.
	 */
	int scale() default -1;

	/**
	 * The default is the interface itself, which cannot be instantiated. Name a concrete
	 * implementation to colour the cells of this column.
	 */
	Class<? extends ColorProvider> colorProvider() default ColorProvider.class;

}
