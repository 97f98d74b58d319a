/*
 * Lists the failure scopes. Each carries an Italian display label returned by toString and a
 * one-letter code returned by getType. Failure stores the constant name, not either of these
 * strings.
 */
package com.pelladex.scheduling.data.model;

public enum FailureType {

    NORMAL("Produzione", "P"),
    SECURITY("Sicurezza", "A"),
    HEALTH("Salute", "S"),
    ENVIRONMENT("Ambiente", "E"),
    RIR("RIR", "R"),
    QUALITY("Qualit\u00e0","X");

    private final String label;
    private final String type;

    FailureType(String label, String type) {
        this.label = label;
        this.type = type;
    }

    @Override
    public String toString() {
        return label;
    }
    
    public String getType() {
        return type;
    }
    
}
