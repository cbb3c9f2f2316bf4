/*
 * Maps the stored reminder and the current time into the reminder screen state. map reads the hour
 * and minute, then hands them to formatTimeText, which puts them on now's date before formatting.
 */
package mappers

import com.evsara.shared.common.utils.DateHelper
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import yards.reminder.DailyYardsReminderViewState

/**
 * Builds the daily yards reminder state: the stored reminder's time when one is set, otherwise the
 * current time with the switch off.
 */
class ReminderViewStateMapper @Inject constructor(
    private val dateUtils: DateHelper
) {

    /**
     * reminder is the stored reminder's next time in epoch seconds, or null when none is set.
     */
    data class ReminderMapperInput(val now: ZonedDateTime, val reminder: Long?)

    fun map(input: ReminderMapperInput): DailyYardsReminderViewState {
        /**
         * The stored epoch seconds are read in the system default zone, so the hour shown follows
         * the device's current zone.
         */
        val time = input.reminder?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) } ?: input.now
        return DailyYardsReminderViewState(
            hour = time.hour,
            minute = time.minute,
            isSet = input.reminder != null,
            formattedTime = formatTimeText(input.now, time.hour, time.minute)
        )
    }

    /**
     * "h:mm a" is a 12-hour pattern with an AM/PM marker, so 14:05 is shown as 2:05 PM; now's
     * seconds stay in the value but are not shown.
     */
    fun formatTimeText(now: ZonedDateTime, hour: Int, minute: Int): String =
        dateUtils.formatSystemZonedDateTime(now.withHour(hour).withMinute(minute).toEpochSecond(), "h:mm a")
}
