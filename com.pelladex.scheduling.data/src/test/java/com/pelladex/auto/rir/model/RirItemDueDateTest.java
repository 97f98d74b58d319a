/*
 * Checks RirItem's due date and its DueDateColorProvider colouring, with the same cases as the
 * maintenance items but with Rirta06f frequencies and Rirta04f regimes. Here the next lapse has
 * its own enum, Rirta06fLapseNextTypeEnum. The first interval counts from the build date, and
 * later ones count from the newest history row whose regime is predictional.
 */
package com.pelladex.auto.rir.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

class RirItemDueDateTest {

	/**
	 * 31 January of a leap year: adding months must clamp to a shorter month, and adding days must
	 * cross 29 February.
	 */
	private static final LocalDate BUILT = LocalDate.of(2020, 1, 31);

	private static RirItem item(Rirta06fLapseTypeEnum type, int lapse, Rirta06fLapseNextTypeEnum nextType, int next) {
		Rirta06f frequency = new Rirta06f();
		frequency.setLapseType(type);
		frequency.setLapse(BigDecimal.valueOf(lapse));
		frequency.setLapseNextType(nextType);
		frequency.setLapseNext(BigDecimal.valueOf(next));
		RirItem item = new RirItem();
		item.setBuildDate(BUILT);
		item.setFrequency(frequency);
		return item;
	}

	private static RirItemHist done(LocalDate date, boolean predictional) {
		Rirta04f regime = new Rirta04f();
		regime.setPredictional(predictional);
		RirItemHist hist = new RirItemHist();
		hist.setMaintenanceDate(date);
		hist.setMaintenanceRegime(regime);
		return hist;
	}

	@Test
	void firstIntervalRunsFromTheBuildDateInDaysMonthsOrYears() {
		// Build date plus 30 days is 1 March 2020, plus one month is clamped to 29 February, and
		// plus two years stays on 31 January.
		assertEquals(LocalDate.of(2020, 3, 1), item(Rirta06fLapseTypeEnum.DAYS, 30, Rirta06fLapseNextTypeEnum.DAYS, 1).getDueDate());
		assertEquals(LocalDate.of(2020, 2, 29), item(Rirta06fLapseTypeEnum.MONTHS, 1, Rirta06fLapseNextTypeEnum.DAYS, 1).getDueDate());
		assertEquals(LocalDate.of(2022, 1, 31), item(Rirta06fLapseTypeEnum.YEARS, 2, Rirta06fLapseNextTypeEnum.DAYS, 1).getDueDate());
	}

	@Test
	void laterIntervalsRunFromTheLatestPredictiveMaintenance() {
		RirItem item = item(Rirta06fLapseTypeEnum.YEARS, 5, Rirta06fLapseNextTypeEnum.MONTHS, 6);
		// The rows are out of date order, so the latest predictional one, 10 March 2023, has to be
		// searched for; the non-predictional 2024 row does not count, and six months later is 10
		// September 2023.
		item.setHistory(List.of(done(LocalDate.of(2023, 3, 10), true), done(LocalDate.of(2024, 1, 1), false),
				done(LocalDate.of(2022, 5, 5), true)));
		assertEquals(LocalDate.of(2023, 9, 10), item.getDueDate());
		// Only a non-predictional row remains, so the count falls back to the build date plus five
		// years, giving 31 January 2025.
		item.setHistory(List.of(done(LocalDate.of(2024, 1, 1), false)));
		assertEquals(LocalDate.of(2025, 1, 31), item.getDueDate());
	}

	@Test
	void noneAsNextTypeFallsBackToTheBaseLapse() {
		RirItem item = item(Rirta06fLapseTypeEnum.DAYS, 10, Rirta06fLapseNextTypeEnum.NONE, 6);
		item.setHistory(List.of(done(LocalDate.of(2023, 3, 10), true)));
		assertEquals(LocalDate.of(2023, 3, 20), item.getDueDate());
	}

	@Test
	void noFrequencyOrNoStartingDateGivesNoDueDate() {
		// LocalDate.MIN marks a missing due date, whether the frequency or the build date is
		// absent.
		assertEquals(LocalDate.MIN, new RirItem().getDueDate());
		RirItem item = item(Rirta06fLapseTypeEnum.DAYS, 10, Rirta06fLapseNextTypeEnum.NONE, 0);
		item.setBuildDate(null);
		assertEquals(LocalDate.MIN, item.getDueDate());
	}

	@Test
	void colourIsRedOverdueYellowWithinAMonthDefaultOtherwise() {
		DueDateColorProvider colours = new DueDateColorProvider();
		// With a zero lapse the due date is the build date itself, so the colour is chosen by
		// where the build date lies relative to today.
		RirItem item = item(Rirta06fLapseTypeEnum.DAYS, 0, Rirta06fLapseNextTypeEnum.NONE, 0);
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
