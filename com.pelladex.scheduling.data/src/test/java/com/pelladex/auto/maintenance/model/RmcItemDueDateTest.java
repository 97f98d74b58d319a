/*
 * Checks how RmcItem works out its due date from its Manta06f frequency, its build date and its
 * maintenance history, and how DueDateColorProvider colours a row by that date. item() builds a
 * frequency with a first lapse and a next lapse. done() builds a history row whose Manta05f regime
 * is predictional or not. The first lapse counts from the build date, and later lapses count from
 * the newest predictional maintenance.
 */
package com.pelladex.auto.maintenance.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

class RmcItemDueDateTest {

	/**
	 * The last day of January in a leap year, so month steps must clamp the day and day steps must
	 * cross a 29-day February.
	 */
	private static final LocalDate BUILT = LocalDate.of(2020, 1, 31);

	private static RmcItem item(Manta06fLapseTypeEnum type, int lapse, Manta06fLapseTypeEnum nextType, int next) {
		Manta06f frequency = new Manta06f();
		frequency.setLapseType(type);
		frequency.setLapse(BigDecimal.valueOf(lapse));
		frequency.setLapseNextType(nextType);
		frequency.setLapseNext(BigDecimal.valueOf(next));
		RmcItem item = new RmcItem();
		item.setBuildDate(BUILT);
		item.setFrequency(frequency);
		return item;
	}

	private static RmcItemHist done(LocalDate date, boolean predictional) {
		Manta05f regime = new Manta05f();
		regime.setPredictional(predictional);
		RmcItemHist hist = new RmcItemHist();
		hist.setMaintenanceDate(date);
		hist.setMaintenanceRegime(regime);
		return hist;
	}

	@Test
	void firstIntervalRunsFromTheBuildDateInDaysMonthsOrYears() {
		// 30 days from 31 January 2020 gives 1 March, one month clamps to 29 February, and two
		// years keep 31 January.
		assertEquals(LocalDate.of(2020, 3, 1), item(Manta06fLapseTypeEnum.DAYS, 30, Manta06fLapseTypeEnum.DAYS, 1).getDueDate());
		assertEquals(LocalDate.of(2020, 2, 29), item(Manta06fLapseTypeEnum.MONTHS, 1, Manta06fLapseTypeEnum.DAYS, 1).getDueDate());
		assertEquals(LocalDate.of(2022, 1, 31), item(Manta06fLapseTypeEnum.YEARS, 2, Manta06fLapseTypeEnum.DAYS, 1).getDueDate());
	}

	@Test
	void laterIntervalsRunFromTheLatestPredictiveMaintenance() {
		RmcItem item = item(Manta06fLapseTypeEnum.YEARS, 5, Manta06fLapseTypeEnum.MONTHS, 6);
		// The list is unordered: 10 March 2023 is the newest predictional row and beats the older
		// 2022 one, while the newer 2024 row is not predictional and is ignored; six months on
		// gives 10 September 2023.
		item.setHistory(List.of(done(LocalDate.of(2023, 3, 10), true), done(LocalDate.of(2024, 1, 1), false),
				done(LocalDate.of(2022, 5, 5), true)));
		assertEquals(LocalDate.of(2023, 9, 10), item.getDueDate());
		// With no predictional row the build date plus the five-year first lapse applies, giving
		// 31 January 2025.
		item.setHistory(List.of(done(LocalDate.of(2024, 1, 1), false)));
		assertEquals(LocalDate.of(2025, 1, 31), item.getDueDate());
	}

	@Test
	void noneAsNextTypeFallsBackToTheBaseLapse() {
		// With next type NONE the ten-day base lapse counts from the predictional row, and the
		// next lapse of 6 is unused.
		RmcItem item = item(Manta06fLapseTypeEnum.DAYS, 10, Manta06fLapseTypeEnum.NONE, 6);
		item.setHistory(List.of(done(LocalDate.of(2023, 3, 10), true)));
		assertEquals(LocalDate.of(2023, 3, 20), item.getDueDate());
	}

	@Test
	void noFrequencyOrNoStartingDateGivesNoDueDate() {
		assertEquals(LocalDate.MIN, new RmcItem().getDueDate());
		RmcItem item = item(Manta06fLapseTypeEnum.DAYS, 10, Manta06fLapseTypeEnum.NONE, 0);
		item.setBuildDate(null);
		assertEquals(LocalDate.MIN, item.getDueDate());
	}

	@Test
	void colourIsRedOverdueYellowWithinAMonthDefaultOtherwise() {
		DueDateColorProvider colours = new DueDateColorProvider();
		// A zero lapse makes the due date equal the build date, so shifting the build date around
		// LocalDate.now drives the colour.
		RmcItem item = item(Manta06fLapseTypeEnum.DAYS, 0, Manta06fLapseTypeEnum.NONE, 0);
		item.setBuildDate(LocalDate.now().minusDays(1));
		assertEquals(SWT.COLOR_RED, colours.getBackground(item, null));
		item.setBuildDate(LocalDate.now().plusDays(20));
		assertEquals(SWT.COLOR_YELLOW, colours.getBackground(item, null));
		item.setBuildDate(LocalDate.now().plusMonths(2));
		assertEquals(0, colours.getBackground(item, null));
		assertEquals(0, colours.getForeground(item, null));
		assertEquals(0, colours.getBackground("another row", null));
	}
}
