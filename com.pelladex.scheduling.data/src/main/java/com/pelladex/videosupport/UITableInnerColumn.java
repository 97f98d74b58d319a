package com.pelladex.videosupport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter that returns another annotated object: the table shows the {@link UITableColumn}
 * of that object that has mainColumn set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UITableInnerColumn {

	int columnOrder() default 0;

	/**
	 * Label of the column; when empty the label of the main column is used.
	 */
	String mainColumnLabel() default "";

}
