package com.pelladex.auto.rir.model;

import com.pelladex.videosupport.ColorProvider;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.eclipse.swt.SWT;

/**
 * Colours RirItem rows by due date; any other bean gets 0 for both colours.
 */
public class DueDateColorProvider implements ColorProvider {

	@Override
	public int getBackground(Object bean, Method col) {
		if(bean instanceof RirItem) {
			// already overdue
			if(((RirItem) bean).getDueDate().compareTo(LocalDate.now())<0) {
				// Codes are checked in order, so an overdue date gets red and never falls through to
				// the one-month branch.
				return SWT.COLOR_RED;
				
			// due within the next month
			}else if(((RirItem) bean).getDueDate().compareTo(LocalDate.now().plus(1,ChronoUnit.MONTHS))<0) {
				// Due between today and one month ahead: for example on 10 March, a due date of 20
				// March gets yellow.
				return SWT.COLOR_YELLOW;
			}
		}
		return 0;
	}

	@Override
	public int getForeground(Object bean, Method col) {
		return 0;
	}

}
