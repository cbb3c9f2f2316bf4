/*
 * Builds the weekly claim calendar state from streak entries. It finds today's weekday in the
 * given timezone and marks the calendar claimable when today's entry exists unclaimed. It then
 * emits one Day for every DayOfWeek, matching entries by weekDayNumber.
 */
package yards4

import app.yards.claim.ClaimCalendarState
import com.evsara.shared.common.utils.DateHelper
import analytics.model.Converter
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import yards3.WeeklyStreak

class WeeklyYardsStreakMapper @Inject constructor(
    private val dateUtils: DateHelper,
) : Converter<WeeklyYardsStreakMapper.Input, ClaimCalendarState> {

    data class Input(
        val timezone: String,
        val weekDays: List<WeeklyStreak>,
    )

    override fun convert(input: Input): ClaimCalendarState {
        /**
         * This number is compared with weekDayNumber and DayOfWeek.value (Monday 1 to Sunday 7),
         * so every match relies on the same numbering.
         */
        val todayDayOfWeekNumber =
            dateUtils.getDayOfWeek(dateUtils.getCurrentEpoch(), input.timezone)
        val todayDay = input.weekDays.find { it.weekDayNumber == todayDayOfWeekNumber }
        /**
         * If no entry exists for today, null == false is false, so the calendar is not claimable.
         */
        val isTodayAvailable = todayDay?.isClaimed == false

        return ClaimCalendarState.Data(
            claimable = isTodayAvailable,
            days = DayOfWeek.entries.map { item ->

                val dayName = item.getDisplayName(TextStyle.SHORT, Locale.US)
                // With duplicate entries for one weekday, the first is used.
                val streakDay = input.weekDays.firstOrNull { it.weekDayNumber == item.value }
                // A weekday without an entry keeps its mixed-case short name, for example "Mon"
                // instead of "MON", and all flags are false.
                streakDay?.let {
                    // For example, if today is 3 (Wednesday) and its entry is claimed, the day is
                    // completed and highlighted; if unclaimed, it is only selected.
                    ClaimCalendarState.Data.Day(
                        name = dayName.uppercase(Locale.ROOT),
                        isCompleted = it.isClaimed,
                        isSelected = !it.isClaimed && todayDayOfWeekNumber == it.weekDayNumber,
                        isHighlighted = todayDayOfWeekNumber == it.weekDayNumber && it.isClaimed,
                    )
                } ?: ClaimCalendarState.Data.Day(
                    name = dayName,
                    isCompleted = false,
                    isSelected = false,
                    isHighlighted = false,
                )
            },
        )
    }
}
