package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.ColorProvider;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.eclipse.swt.SWT;

public class DueDateColorProvider implements ColorProvider{

    @Override
    public int getBackground(Object row, Method column) {
        // Rows of other types, and items due a month or more ahead, get background 0.
        if(row instanceof RmcItem){
            RmcItem item = (RmcItem) row;
            // already overdue
            if(item.getDueDate().compareTo(LocalDate.now()) < 0){
                return SWT.COLOR_RED;
            }
            // due within the next month
            else if(item.getDueDate().compareTo(LocalDate.now().plus(1, ChronoUnit.MONTHS)) < 0){
                return SWT.COLOR_YELLOW;
            }
            
        }
        return 0;
    }

    @Override
    public int getForeground(Object row, Method column) {
        return 0;
    }
    
}
