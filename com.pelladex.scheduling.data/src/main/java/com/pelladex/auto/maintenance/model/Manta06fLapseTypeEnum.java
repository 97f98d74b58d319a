/*
 * Lists the period units used by Manta06f. toString gives an Italian display label for each
 * constant, while persisted rows store the constant name.
 */
package com.pelladex.auto.maintenance.model;

public enum Manta06fLapseTypeEnum {
	NONE,
	HOURS,
	DAYS,
	MONTHS,
	YEARS;
	
	@Override
	public String toString() {
		if (this.equals(Manta06fLapseTypeEnum.NONE)) return "Nessuna";
		if (this.equals(Manta06fLapseTypeEnum.HOURS)) return "Ore";
		if (this.equals(Manta06fLapseTypeEnum.DAYS)) return "Giorni";
		if (this.equals(Manta06fLapseTypeEnum.MONTHS)) return "Mesi";
		if (this.equals(Manta06fLapseTypeEnum.YEARS)) return "Anni";
		else return "";
	}
}
