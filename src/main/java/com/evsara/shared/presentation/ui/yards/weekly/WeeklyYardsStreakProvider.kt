/*
 * Supplies Compose previews with three ClaimCalendarState samples in order: two Data weeks and
 * then Idle.
 */
package com.evsara.shared.presentation.ui.yards.weekly

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.yards.claim.ClaimCalendarState
import app.yards.claim.ClaimCalendarState.Data
import app.yards.claim.ClaimCalendarState.Data.Day
import app.yards.claim.ClaimCalendarState.Idle

public class WeeklyYardsStreakProvider : PreviewParameterProvider<ClaimCalendarState> {
  /**
   * Because this is a getter, both day lists and the sequence are built anew on each read.
   */
  public override val values: Sequence<ClaimCalendarState>
    get() {
      // Here MON to WED have the first flag set and THU has only the second flag set.
      val currentStreakAllocated: List<Day> = listOf(
        Day("MON", true, false, false),
          Day("TUE", true, false, false),
          Day("WED", true, false, false),
          Day("THU", false, true, false),
          Day("FRI", false, false, false),
          Day("SAT", false, false, false),
          Day("SUN", false, false, false),
        )
        // Here MON to THU have the first flag set and THU also has the third flag set, which
        // differs from the week above.
        val nextStreakAllocated: List<Day> = listOf(
        Day("MON", true, false, false),
          Day("TUE", true, false, false),
          Day("WED", true, false, false),
          Day("THU", true, false, true),
          Day("FRI", false, false, false),
          Day("SAT", false, false, false),
          Day("SUN", false, false, false),
        )
        // The two Data samples differ in their boolean argument, true then false, so a preview
        // shows both cases, followed by Idle.
        return sequenceOf(Data(currentStreakAllocated, true), Data(nextStreakAllocated, false),
            Idle)
    }
}
