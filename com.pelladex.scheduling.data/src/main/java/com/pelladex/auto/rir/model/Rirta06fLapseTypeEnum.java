/*
 * Unit for the first period of Rirta06f; toString supplies an Italian label in place of the
 * constant name.
 */
package com.pelladex.auto.rir.model;

public enum Rirta06fLapseTypeEnum {
	HOURS, DAYS, MONTHS, YEARS;
	@Override
	public String toString() {
		if(this.equals(DAYS)) {
			return "Giorni";
		}else if(this.equals(MONTHS)) {
			return "Mesi";
		}else if(this.equals(YEARS)) {
			return "Anni";
		}
		return "";
	}
}
