/*
 * Turns a ReminderNotification into the ReminderNotificationDto that is stored, and a stored DTO
 * plus a request code into a ScheduleRequest. The repeat unit travels as a TimeUnit ordinal,
 * written with DAYS.ordinal and read back with TimeUnit.entries, so both ends rely on TimeUnit's
 * declaration order.
 */
package mapper

import com.evsara.shared.repository.yards.dto.ReminderNotificationDto
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import reminder.ReminderNotification
import scheduling.ScheduleRequest

/**
 * A reminder to the stored form (time in epoch seconds, a daily reminder repeating every day) and
 * the stored form to a schedule request.
 */
object ReminderNotificationMapper {

    fun toDto(request: ReminderNotification): ReminderNotificationDto =
        when (val schedule = request.schedule) {
            is ReminderNotification.Schedule.AtTime ->
                ReminderNotificationDto(schedule.timeMillis, null, null, request.title, request.description)
            is ReminderNotification.Schedule.ReminderNotificationTime -> {
                val now = ZonedDateTime.now()
                val today = now.withHour(schedule.hourOfDay).withMinute(schedule.minuteOfHour).withSecond(0).withNano(0)
                // The first occurrence is today if that time is still ahead, else tomorrow: at
                // 18:30, a 08:00 reminder is set for 08:00 tomorrow, and a time equal to now also
                // moves to tomorrow.
                val next = if (today.isAfter(now)) today else today.plusDays(1)
                ReminderNotificationDto(next.toEpochSecond(), 1, TimeUnit.DAYS.ordinal, request.title, request.description)
            }
        }

    fun toNotification(dto: ReminderNotificationDto, requestCode: Int): ScheduleRequest =
        ScheduleRequest(
            requestCode = requestCode,
            delay = dto.time,
            repeatInterval = dto.repeatInterval?.toInt(),
            repeatUnit = dto.repeatIntervalTimeUnit?.let { TimeUnit.entries[it] },
            content = ScheduleRequest.Content(dto.title, dto.message),
        )
}
