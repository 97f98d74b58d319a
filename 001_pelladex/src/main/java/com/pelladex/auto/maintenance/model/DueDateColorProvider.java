package com.pelladex.auto.maintenance.model;

import com.pelladex.videosupport.ColorProvider;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class DueDateColorProvider implements ColorProvider{

    @Override
    public int getBackground(Object row, Method column) {
        // Rows of other types, and items due a month or more ahead, get background 0; a null due
        // date throws here.
        if(row instanceof RmcItem){
            RmcItem item = (RmcItem) row;
            // already overdue
            if(item.getDueDate().compareTo(LocalDate.now()) < 0){
                return 3;
            }
            // due within the next month
            else if(item.getDueDate().compareTo(LocalDate.now().plus(1, ChronoUnit.MONTHS)) < 0){
                return 7;
            }
            
        }
        return 0;
    }

    @Override
    public int getForeground(Object row, Method column) {
        return 0;
    }
    
}
