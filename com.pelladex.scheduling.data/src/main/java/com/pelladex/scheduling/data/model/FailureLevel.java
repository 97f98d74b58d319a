/*
 * Lists the failure severities, each with an Italian label returned by toString. Failure stores
 * the constant name, not the label.
 */
package com.pelladex.scheduling.data.model;

public enum FailureLevel {
    NON_BLOCKING("Non bloccante"),
    NORMAL("Normale"),
    URGENT("Urgente");
 
    private final String label;
    
    FailureLevel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
    
    
}
