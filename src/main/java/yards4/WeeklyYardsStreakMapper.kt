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
        val todayDayOfWeekNumber =
            dateUtils.getDayOfMonth(dateUtils.getCurrentEpoch(), input.timezone)
        val todayDay = input.weekDays.find { it.weekDay == todayDayOfWeekNumber }
        /**
         * False both when today is already claimed and when no entry matches today.
         */
        val isTodayAvailable = todayDay?.isClaimed == false

        /**
         * The calendar always has seven days, Monday first, whatever the input holds or in which
         * order.
         */
        return ClaimCalendarState.CalendarData(
            isTodayClaimAvailable = isTodayAvailable,
            calendarDays = DayOfWeek.entries.map { item ->

                val dayName = item.getDisplayName(TextStyle.SHORT, Locale.US)
                // Matches by ISO number, 1 for Monday through 7 for Sunday, so weekDay values
                // outside that range never appear.
                val streakDay = input.weekDays.firstOrNull { it.weekDay == item.value }
                streakDay?.let {
                    ClaimCalendarState.CalendarData.CalendarDay(
                        dayName = dayName.uppercase(Locale.ROOT),
                        isCompleted = it.isClaimed,
                        isCurrentDay = !it.isClaimed && todayDayOfWeekNumber == it.weekDay,
                        isCurrentDayClaimed = todayDayOfWeekNumber == it.weekDay && it.isClaimed,
                    )
                } ?: ClaimCalendarState.CalendarData.CalendarDay(
                    dayName = dayName,
                    isCompleted = false,
                    isCurrentDay = false,
                    isCurrentDayClaimed = false,
                )
            },
        )
    }
}
