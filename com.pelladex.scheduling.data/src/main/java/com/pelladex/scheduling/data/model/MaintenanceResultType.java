/*
 * The outcome of a maintenance; toString returns the Italian label, so displays show it instead of
 * OK or KO.
 */
package com.pelladex.scheduling.data.model;

public enum MaintenanceResultType {

    OK("Positivo"),
    KO("Negativo");

    private final String label;

    MaintenanceResultType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
