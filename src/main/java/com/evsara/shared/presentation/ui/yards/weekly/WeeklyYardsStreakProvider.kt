package com.evsara.shared.presentation.ui.yards.weekly

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.yards.claim.ClaimCalendarState
import app.yards.claim.ClaimCalendarState.CalendarData
import app.yards.claim.ClaimCalendarState.CalendarData.CalendarDay
import app.yards.claim.ClaimCalendarState.Idle

public class WeeklyYardsStreakProvider : PreviewParameterProvider<ClaimCalendarState> {
  public override val values: Sequence<ClaimCalendarState>
    get() {
      // Preview week where Monday to Wednesday have the second flag set and Thursday alone has the
      // third.
      val currentStreakAllocated: List<CalendarDay> = listOf(
        CalendarDay("MON", true, false, false),
          CalendarDay("TUE", true, false, false),
          CalendarDay("WED", true, false, false),
          CalendarDay("THU", false, true, false),
          CalendarDay("FRI", false, false, false),
          CalendarDay("SAT", false, false, false),
          CalendarDay("SUN", false, false, false),
        )
        // Same week one step on: Thursday now has the second flag set like the days before it, and
        // also the fourth flag.
        val nextStreakAllocated: List<CalendarDay> = listOf(
        CalendarDay("MON", true, false, false),
          CalendarDay("TUE", true, false, false),
          CalendarDay("WED", true, false, false),
          CalendarDay("THU", true, false, true),
          CalendarDay("FRI", false, false, false),
          CalendarDay("SAT", false, false, false),
          CalendarDay("SUN", false, false, false),
        )
        // Yields three previews in order: the two calendars, marked true and false by their second
        // argument, then the idle state.
        return sequenceOf(CalendarData(currentStreakAllocated, true), CalendarData(nextStreakAllocated, false),
            Idle)
    }
}
