package com.pelladex.scheduling.data.model;

public enum FailureDetailType {

    /**
     * The enum names are stored as strings, so renaming a constant breaks rows that already exist.
     */
    RISK_INCREASE("Aggravio del rischio"),
    DANGEROUS_SITUATION("Situazione pericolosa"),
    MISSED_INJURY("Mancato infortunio");

    private final String lev;

    FailureDetailType(String lev) {
        this.lev = lev;
    }

    @Override
    public String toString() {
        return lev;
    }
}
