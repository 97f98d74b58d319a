/*
 * Unit for the second period of Rirta06f, including NONE; toString gives an Italian display label.
 */
package com.pelladex.auto.rir.model;

public enum Rirta06fLapseNextTypeEnum {
	NONE, HOURS, DAYS, MONTHS, YEARS;
	@Override
	public String toString() {
		if(this.equals(NONE)) {
			return "Nessuna";
		}else if(this.equals(DAYS)) {
			return "Giorni";
		}else if(this.equals(MONTHS)) {
			return "Mesi";
		}else if(this.equals(YEARS)) {
			return "Anni";
		}
		return "";
	}
}
