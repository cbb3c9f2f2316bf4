/*
 * Converts between epoch seconds and calendar text, fields and day boundaries, using java.time
 * patterns with the US locale. Zone names pass through resolveZone, which falls back to UTC, or to
 * the system zone where asked, when an id is unknown. offsetOf then turns a zone into the offset
 * in effect right now, and most conversions apply that offset to the epoch. Methods that catch
 * DateTimeException log it with Timber and return an empty string, 0 or false. The duration and
 * remaining-time formatters work on bare second counts and need no zone.
 */
package com.evsara.shared.common.utils

import android.content.Context
import android.text.format.DateUtils
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.ocpsoft.prettytime.PrettyTime
import timber.log.Timber

class DateUtilsImplementation @Inject constructor() : DateHelper {

    /**
     * ZoneId.of throws DateTimeException both for a malformed id and for an unknown region, so any
     * bad name yields the fallback instead of an error.
     */
    private fun resolveZone(id: String, fallback: ZoneId = ZoneOffset.UTC): ZoneId = try {
        ZoneId.of(id)
    } catch (_: DateTimeException) { fallback }

    /**
     * Takes the offset in effect now rather than at the epoch being converted, so every converted
     * epoch gets today's offset, whatever daylight saving applied at that time.
     */
    private fun offsetOf(zoneId: ZoneId): ZoneOffset =
        zoneId.rules.getOffset(Instant.now())
    
    override fun formatDate(epoch: Long): String {
        // PrettyTime renders the local time as a phrase relative to the present rather than as a
        // calendar date.
        return PrettyTime().format(
            LocalDateTime.ofEpochSecond(
                epoch,
                0,
                offsetOf(ZoneId.systemDefault())
            )
        )
    }

    override fun formatZonedDateTime(epoch: Long, timezone: String, format: String): String =
        try {
            // An unknown timezone falls back to UTC, and on a DateTimeException the caller gets an
            // empty string.
            val zoneId = resolveZone(timezone)
            val offset = offsetOf(zoneId)
            
            LocalDateTime.ofEpochSecond(epoch, 0, offset)
                .atZone(zoneId)
                .format(DateTimeFormatter.ofPattern(format, Locale.US))
        } catch (e: DateTimeException) {
            Timber.e(e)
            ""
        }

    override fun formatSystemZonedDateTime(epoch: Long, format: String): String =
        try {
            val zoneId = ZoneId.systemDefault()
            val offset = offsetOf(zoneId)
            
            // No zone is attached to the local time here, so a pattern with a zone field such as z
            // fails and yields an empty string.
            LocalDateTime.ofEpochSecond(epoch, 0, offset)
                .format(DateTimeFormatter.ofPattern(format, Locale.US))
        } catch (e: DateTimeException) {
            Timber.e(e)
            ""
        }

    /**
     * Returns ISO day of week, Monday 1 through Sunday 7.
     */
    override fun getDayOfWeek(epoch: Long, timezone: String): Int =
        LocalDateTime.ofEpochSecond(epoch, 0, offsetOf(resolveZone(timezone)))
            .dayOfWeek
            .value

    /**
     * Returns the hour of day, 0 to 23.
     */
    override fun getHourOfDay(epoch: Long, timezone: String): Int =
        LocalDateTime.ofEpochSecond(epoch, 0, offsetOf(resolveZone(timezone)))
            .hour

    override fun getCurrentDayEpoch(timezone: String?): Long {
        // A null or unknown timezone means the system zone. The day itself comes from
        // LocalDateTime.now() in the system zone, and only the offset comes from zoneId. So with
        // offset -05:00 the result is the epoch of that day's UTC midnight plus 18000.
        val zoneId = timezone?.let { resolveZone(it, ZoneId.systemDefault()) }
            ?: ZoneId.systemDefault()
        
        return LocalDateTime.now()
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochSecond(offsetOf(zoneId))
    }

    /**
     * Returns midnight, in the system zone, of the day that contains fromEpoch.
     */
    override fun getStartOfDay(fromEpoch: Long): Long =
        toZonedDateTime(fromEpoch)
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochSecond()

    /**
     * Counts from today's midnight in the system zone. plusMonths clamps the day, so day 31 plus
     * one month into a 30-day month lands on day 30.
     */
    override fun addMonths(months: Long): Long =
        ZonedDateTime.now()
            .truncatedTo(ChronoUnit.DAYS)
            .plusMonths(months)
            .toEpochSecond()

    override fun parseZonedDateTime(
        dateTime: String,
        timezone: String,
        format: String
    ): Long = try {
        // The text carries no zone, so the zone's current offset pins it to an epoch second.
        val zoneId = resolveZone(timezone)
        val offset = offsetOf(zoneId)
        
        LocalDateTime.parse(
            dateTime,
            DateTimeFormatter.ofPattern(format, Locale.US)
        ).toEpochSecond(offset)
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        // Unparsable text returns 0, which callers cannot tell apart from the epoch itself.
        0
    } catch (e: Exception) {
        Timber.e(e)
        // Retries through the interface's default for the last parameter
        parseZonedDateTime(dateTime, format)
    }

    override fun parseSystemDateTime(dateTime: String, format: String): Long = try {
        val zoneId = ZoneId.systemDefault()
        val offset = offsetOf(zoneId)

        // Parses the same way as above, but in the system zone. Only DateTimeParseException is
        // caught here, so other failures reach the caller.
        LocalDateTime.parse(
            dateTime,
            DateTimeFormatter.ofPattern(format, Locale.US)
        ).toEpochSecond(offset)
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        0
    }

    /**
     * Returns the offset id, such as Z for UTC or +05:30, not a region name.
     */
    override fun getCurrentZoneOffsetId(): String =
        offsetOf(ZoneId.systemDefault()).id

    override fun getCurrentEpoch(): Long = ZonedDateTime.now().toEpochSecond()

    override fun isToday(epoch: Long): Boolean = 
        isSameDay(epoch, getCurrentEpoch())

    /**
     * Takes the same local time one day earlier and checks whether the epoch falls on that day in
     * the system zone.
     */
    override fun isYesterday(epoch: Long): Boolean =
        isSameDay(epoch, ZonedDateTime.now().minusDays(1).toEpochSecond())

    override fun isPast(epoch: Long): Boolean = try {
        // Both sides are day starts, so a moment earlier on the current day is not past; only
        // earlier days are.
        val historicEpoch = toZonedDateTime(epoch)
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochSecond()
        val currentEpoch = getCurrentDayEpoch()
        currentEpoch > historicEpoch
    } catch (e: DateTimeException) {
        Timber.e(e)
        false
    }

    override fun isSameDay(firstEpochTime: Long, secondEpochTime: Long): Boolean = try {
        // Each epoch is cut to its midnight in the system zone, and isEqual compares the resulting
        // instants.
        toZonedDateTime(firstEpochTime)
            .truncatedTo(ChronoUnit.DAYS)
            .isEqual(
                toZonedDateTime(secondEpochTime)
                    .truncatedTo(ChronoUnit.DAYS)
            )
    } catch (e: DateTimeException) {
        Timber.e(e)
        false
    }

    /**
     * Counts whole days, rounded down and independent of argument order: 129600 seconds either way
     * gives 1.
     */
    override fun getDurationBetween(firstEpochTime: Long, secondEpochTime: Long): Long =
        TimeUnit.SECONDS.toDays(
            kotlin.math.abs(secondEpochTime - firstEpochTime
        ))

    override fun formatDuration(durationSeconds: Long): String {
        // Minutes are not capped at 60, so 3725 seconds gives 62:05 and 125 gives 02:05.
        val minutes: Long = if(durationSeconds >= 60) durationSeconds / 60 else 0
        val seconds: Long = if(durationSeconds >= 60) durationSeconds - (60 * minutes) else durationSeconds
        return Formatter().format("%1\$02d:%2\$02d", minutes, seconds).toString()
    }

    override fun formatTime(timeSeconds: Long): String {
        val totalMinutes = timeSeconds / 60
        val totalHours = totalMinutes / 60
        val totalDays = totalHours / 24
        
        // At three days or more only days show. From one day up, days and leftover hours show, so
        // 90000 seconds gives 1d 1h. Under a day, hours and minutes are joined by one space even
        // when a part is empty, so 300 seconds gives " 5m".
        return when {
            totalDays >= 3 -> "${totalDays}d"
            totalDays >= 1 -> {
                val remainingHours = totalHours % 24
                if (remainingHours > 0) "${totalDays}d ${remainingHours}h"
                else "${totalDays}d"
            }
            else -> {
                val remainingMinutes = totalMinutes % 60
                (if (totalHours > 0) "${totalHours}h" else "") + " " + if (remainingMinutes > 0) "${remainingMinutes}m" else ""
            }
        }
    }

    override fun formatRemainingTime(
        timeSeconds: Long,
        includeMinutes: Boolean,
        includeSeconds: Boolean
    ): String {
        // Zero or negative time is shown as the smallest unit, 1m.
        if (timeSeconds <= 0) return "1m"

        val days = timeSeconds / 86400
        val hours = (timeSeconds % 86400) / 3600
        val minutes = (timeSeconds % 3600) / 60
        val seconds = timeSeconds % 60

        val daysStr = "${days}d"
        val hoursStr = "${hours}h"
        val minutesStr = "${minutes}m"
        val secondsStr = "${seconds}s"

        // Shows the largest units and drops the smaller ones once a larger one is zero. For
        // example, 90061 seconds gives 1d 1h, or 1d 1h 1m with includeMinutes, while 86460 gives
        // just 1d. Under a minute without includeSeconds the result is 1m.
        return when {
            days > 0 && hours > 0 -> if (includeMinutes) "$daysStr $hoursStr $minutesStr" else "$daysStr $hoursStr"
            days > 0 -> daysStr
            hours > 0 && minutes > 0 -> if (includeSeconds) "$hoursStr $minutesStr $secondsStr" else "$hoursStr $minutesStr"
            hours > 0 -> hoursStr
            minutes > 0 -> if (includeSeconds && seconds > 0) "$minutesStr $secondsStr" else "$minutesStr"
            includeSeconds && seconds > 0 -> secondsStr
            else -> "1m"
        }
    }

    /**
     * The epoch is in seconds and is converted to milliseconds for Android. With a week as the
     * transition resolution, times older than a week show as an absolute date, and the time of day
     * is included.
     */
    override fun formatRelativeDate(context: Context, epoch: Long): String =
        DateUtils.getRelativeDateTimeString(
            context,
            TimeUnit.SECONDS.toMillis(epoch),
            DateUtils.SECOND_IN_MILLIS,
            DateUtils.WEEK_IN_MILLIS,
            DateUtils.FORMAT_SHOW_TIME
        ).toString()

    /**
     * Returns count + 1 days starting today; a negative count gives an empty list.
     */
    override fun getCalendarDays(count: Int, timezone: String): MutableList<CalendarDay> {
        return toDays(
            count = count,
            tzId = timezone
        ).toMutableList()
    }

    override fun getCalendarDay(fromEpoch: Long, timezone: String): CalendarDay {
        val zoneId = resolveZone(timezone)
        val offset = offsetOf(zoneId)
        // The time is converted back with the same offset, so timestamp equals fromEpoch rather
        // than that day's midnight.
        val time = LocalDateTime.ofEpochSecond(
            fromEpoch,
            0,
            offset
        )

        return CalendarDay(
            timestamp = time.toEpochSecond(offset),
            month = time.month.getDisplayName(TextStyle.SHORT, Locale.US),
            shortDayOfWeek = time.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US),
            dayOfWeek = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US),
            dayOfMonth = time.dayOfMonth
        )
    }

    override fun getEpochOfMonth(month: Int, year: Int): Long =
        try {
            // Returns midnight on day one of the month at the system zone's current offset; a
            // month outside 1 to 12 gives 0.
            LocalDateTime.of(
                year,
                month,
                1,
                0,
                0,
                0,
                0
            ).toEpochSecond(offsetOf(ZoneId.systemDefault()))
        } catch (e: DateTimeException) {
            Timber.e(e)
            0
        }

    // Covers today through today + count, both inclusive
    private fun toDays(count: Int, tzId: String): List<CalendarDay> {
        val zoneId = resolveZone(tzId)
        val offset = offsetOf(zoneId)
        // Today is taken in the requested zone, but every day uses today's offset, even if later
        // days cross a daylight-saving change.
        val today = LocalDateTime.now(zoneId).truncatedTo(ChronoUnit.DAYS)

        return (0..count.toLong()).map { index ->
            val time = today.plusDays(index)
            toCalendarDay(time, offset)
        }
    }

    private fun toCalendarDay(time: LocalDateTime, zoneOffset: ZoneOffset): CalendarDay =
        CalendarDay(
            timestamp = time.toEpochSecond(zoneOffset),
            month = time.month.getDisplayName(TextStyle.SHORT, Locale.US),
            shortDayOfWeek = time.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US),
            dayOfWeek = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US),
            dayOfMonth = time.dayOfMonth
        )

    /**
     * Builds the zoned value from the local time at the current offset, so it lines up with the
     * other conversions in this class.
     */
    private fun toZonedDateTime(
        epoch: Long,
        zoneId: ZoneId = ZoneId.systemDefault()
    ) = ZonedDateTime.of(
        LocalDateTime.ofEpochSecond(
            epoch,
            0,
            offsetOf(zoneId)
        ),
        zoneId
    )
}
