package com.pelladex.videosupport;

import java.lang.reflect.Method;

/**
 * Colours the cells of a column: each method returns an SWT system colour id, 0 for the default.
 */
public interface ColorProvider {

	/**
	 * Called once per cell. The column can be null, as the due-date tests pass it.
	 */
	int getBackground(Object row, Method column);

	int getForeground(Object row, Method column);

}
