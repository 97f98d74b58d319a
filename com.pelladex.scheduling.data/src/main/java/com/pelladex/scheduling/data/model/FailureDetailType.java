/*
 * Lists the detail categories of a failure, each with an Italian display label. toString returns
 * the label, while Failure stores the constant name.
 */
package com.pelladex.scheduling.data.model;

public enum FailureDetailType {

    RISK_INCREASE("Aggravio del rischio"),
    DANGEROUS_SITUATION("Situazione pericolosa"),
    MISSED_INJURY("Mancato infortunio");

    private final String label;

    FailureDetailType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
