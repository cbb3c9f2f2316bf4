/*
 * Turns calendar days into date items for a horizontal day strip. The day that falls on today gets
 * only a localized title, and every other day gets month, short weekday and day-of-month text.
 * Both public builders feed mapToCalendarDays: one generates days from the current zone, and the
 * other converts given timestamps in a named timezone.
 */
package app.amount

import com.evsara.shared.common.utils.CalendarDay
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.date.DateItem
import javax.inject.Inject

class GetHorizontalCalendarDaysUseCase @Inject constructor(
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider
) {
    private fun mapToCalendarDays(calendarDays: List<CalendarDay>, todayTimestamp: Long): List<DateItem> {
        return calendarDays.map { calendarDay ->
            if (dateUtils.isSameDay(todayTimestamp, calendarDay.timestamp)) {
                DateItem.TitleOnly(
                    timestamp = calendarDay.timestamp,
                    title = resourceProvider.getString(R.string.VelleVex_TodayLabel)
                )
            } else {
                DateItem.Full(
                    timestamp = calendarDay.timestamp,
                    month = calendarDay.month.uppercase(),
                    dayOfWeek = calendarDay.shortDayOfWeek,
                    day = calendarDay.dayOfMonth.toString()
                )
            }
        }
    }

    /**
     * Days start from the current zone offset id, while "today" is matched by the current day epoch.
     */
    fun buildDays(dayCount: Int): List<DateItem> {
        val today = dateUtils.getCurrentZoneOffsetId()
        val todayTimestamp = dateUtils.getCurrentDayEpoch()
        val calendarDays = dateUtils.getCalendarDays(dayCount, today)
        return mapToCalendarDays(calendarDays, todayTimestamp)
    }

    fun buildDaysFromTimestamps(
        timestamps: List<Long>,
        todayTimestamp: Long,
        timezone: String
    ): List<DateItem> {
        // Today is not derived here, so the caller's todayTimestamp must be comparable with these
        // converted days by isSameDay.
        val calendarDays = timestamps.map { dateUtils.getCalendarDay(it, timezone) }
        return mapToCalendarDays(calendarDays, todayTimestamp)
    }
}
