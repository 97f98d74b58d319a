/*
 * Lists four record types; toString gives each its display label, while name() keeps the constant,
 * e.g. H_S shows as "Salute e sicurezza".
 */
package com.pelladex.auto.rir.model;

public enum Rirta02fTypeEnum {
    //Ambiente, EHS, Salute e sicurezza, PRIR
    ENV, EHS, H_S, PRIR;
    
    @Override
    public String toString() {
        if (equals(ENV))
            return "Ambiente";
        else if (equals(EHS))
            return "EHS";
        else if (equals(H_S))
            return "Salute e sicurezza";
        else if (equals(PRIR))
            return "PRIR";
        else 
            return "";
    }
    
}
